import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Enemy sprite with several frame-stepped animations. Each show method is called once per tick and
 * moves its own frame index on after verOffset ticks.
 */
public final class EnemyAnimator extends Sprite {
  public byte state = 1;
  public int hitCount = 0;
  public int timer = 0;
  private GameCanvas arena;
  public boolean active = false;
  public int height2;
  public int hitWidth;
  public int drawX;
  public int drawY;
  public int counter = 0;
  /**
   * With updateFade's steps of 5, this start value fades out in ten active calls.
   */
  public int alpha = 50;
  public boolean attackDone = false;
  public boolean isLocked = false;
  /**
   * Frame indices and tick counters are 1-based; a tick counter of 1 marks the first tick of a
   * frame, when position steps apply.
   */
  public byte frameTick = 1;
  public byte animTick = 1;
  public boolean animDone = false;
  public byte hitAnim = 1;
  public byte guard = 1;
  public byte blockAnim = 1;
  public byte busy = 1;

/*
* Side kick
* Frames 1-4, placed next to the player
*/
		private void showSideKickEnemyAnimation(Graphics g,int offsetX,int offsetY,byte verOffset,Image imgRes_0){
				try{	   		
			 		switch(guard){   
			 			case 1:	
			 						// Each frame has its own try, so a failed draw is logged but
			 						// the tick counters below still advance.
			 						try{		 							
			 							// These flags are cleared and scene 11 dispatched on every
			 							// call made during frame 1, not just once.
			 							this.arena.grounded=false;
										this.arena.blockedLeft=false;
										this.arena.blockedRight=false;
			 							this.arena.dispatchScene(11); //ENEMY-SIDEKICK1-IMAGE
			 							switch(this.frameTick){	   	
									 			case 1:	  
									 					// The start is pinned 22 right of the player's posX.
									 					// The later frames add 13, 24 and 27, ending 86 past
									 					// the player's posX.
									 					super.posX=((Sprite)arena.sprites[0]).posX+22;									 					
									 					super.posX=super.posX-0;
														 												
									 					// Frame 1 advances guard on its own after one call,
									 					// whatever verOffset is. frameTick 0 fails the tick
									 					// check below for any verOffset above 0, and the
									 					// closing increment puts it back at 1 for frame 2.
									 					frameTick=0;
								 						guard++;
													break;
											}
											drawRegion(g, super.posX, offsetY, imgRes_0, 0, 0,21,42);
											//Sprite Ball--------------------------------------
											drawRegion(g, super.posX-3,offsetY+3, Assets.images[7],0, 44,12,12);	  										  										
									    	drawX=offsetX;
											drawY=offsetY;
									    	hitWidth=21;
											height2=42;										
									}catch(Exception ex){
										System.out.println("In case ...1 Exception==>"+ex);
									}									
								break;
								case 2:	
											try{											
												//ENEMY-SIDEKICK2
												switch(this.frameTick){	   	
		 											case 1:	  
		 												super.posX+=13; //forward						 												
			 										break;
												}
												drawRegion(g, super.posX,offsetY, imgRes_0, 120, 0,36,38);
												//ENEMY-SIDEKICK1-BALL  
											 	drawRegion(g, super.posX+3,offsetY-4, Assets.images[7],12, 44,14,8);	    								
											    drawX=offsetX;
												drawY=offsetY;
									     		hitWidth=36*1;
												height2=38;
											}catch(Exception ex){
												System.out.println("In case ...2 Exception==>"+ex);
											}																			
											break;
								case 3:		
										try{
											//ENEMY-SIDEKICK3
											switch(this.frameTick){	   	
													case 1:	  
															super.posX+=24;										 												
															break;
											}
											drawRegion(g, super.posX,offsetY+3, imgRes_0, 84, 0,36,32);													
											//Sprite Ball--------------------------------------
											drawRegion(g, super.posX+20,offsetY+6, Assets.images[7],37, 44,12,12);													
									    	drawX=offsetX;
											drawY=offsetY;
									     	hitWidth=36*1;
											height2=32;
										}catch(Exception ex){
											System.out.println("In case ...3 Exception==>"+ex);
										}
											break;						
							case 4:	 //ENEMY-SIDEKICK4
										try{
											switch(this.frameTick){	   	
													case 1:		
														super.posX+=27;	
														break;
											}
												drawRegion(g, super.posX,offsetY+36, imgRes_0, 0, 42,57,15);
									    		drawX=offsetX;
												drawY=offsetY;
									    		hitWidth=50;
												height2=15;
										}catch(Exception ex){
											System.out.println("In case ...4 Exception==>"+ex);
										}
											break;	
					 	}	
						updateFade();
						// guard 5 has no case, so nothing is drawn for its verOffset ticks. Only
						// when guard passes 5 is cleared[1] set and the cycle reset.
						if(this.frameTick>=verOffset){
			 					frameTick=0;
			 				guard++;	
			 				if(guard>5){			   					
			 					arena.cleared[1] = true;
			 					guard=1;
			 					frameTick=1;
			 					// bulletCount rises only once here, because canMove is set true in
			 					// the same step. A later cycle adds another only if canMove is
			 					// false again.
			 					if(arena.canRespawn&& !arena.canMove){
			 								arena.bulletCount++;
											arena.canMove=true;	
										}
								}
						}	
						frameTick++;
				}catch(Exception err){
					System.out.println("err in showSideKickEnemyAnimation >> "+err);
				}
		}

	/*
	 *	Rolling enemy
	 *	Frames 1-5, moving left, hits the player on contact
	 */
  		private void showRollingEnemyAnimation(Graphics g,int offsetY,byte verOffset,Image imgRes_0){
						// A single try covers drawing and counters, so an exception anywhere skips
						// the frame advance for that tick.
						try{
							 switch(this.hitAnim){	
							 	case 1:															
									// Each frame moves left once, on its first tick, and not while
									// the player's zOrder is 208. One full cycle moves 5+10+8+12+7
									// = 42 px left.
									if(animTick == 1 && arena.sprites[0].zOrder!=208 )
										super.posX=super.posX-5;	//from right									
										
										drawRegion(g, super.posX, offsetY, imgRes_0, 0, 0,21,42);
										
											// The box fields are written before checkPlayerHit in
											// the same tick. They can differ from the draw offset;
											// frame 2 draws at offsetY+9 but records offsetY+5.
											this.drawX = super.posX;
											this.drawY = offsetY;
										    this.hitWidth = 21-0;
											this.height2 = 42;																	
												
											// A player zOrder of 208 disables both movement and
											// hit checks. On a hit, an armored player gets 301 if
											// armorUpgraded, else 302 if diedFromSpike, else no
											// change; an unarmored player gets 201 with animSpeed
											// 1. Frames 2-5 repeat this rule.
											switch(arena.sprites[0].zOrder){
												case 208:
														break;											 				
												default:	
														if(checkPlayerHit()){
															if(arena.armored){
															
																if(arena.armorUpgraded){									 													
												 						arena.sprites[0].zOrder = 301;
												 					}else if(arena.diedFromSpike){
												 						arena.sprites[0].zOrder = 302;
												 					}	
												 				}else{
												 					arena.sprites[0].zOrder=201;
																	((Sprite)arena.sprites[0]).animSpeed=1;
												 				}	 			 	
												 			}	
												 	 	break;
									 	 	 }											
									break;
								case 2:											
										if(animTick == 1 && arena.sprites[0].zOrder!=208)
												super.posX=super.posX-10;	//from right									
									
										drawRegion(g, super.posX,offsetY+9, imgRes_0, 21, 0,42,30);
													
										drawX = super.posX;									    		
										drawY = offsetY+5;							    	
										hitWidth = 42;
										height2 = 30;
										
										switch(arena.sprites[0].zOrder){				 				
											case 208:	 
												break;
											default:
													if(checkPlayerHit()){
														if(arena.armored){																
															if(arena.armorUpgraded){														 													
											 					arena.sprites[0].zOrder = 301;
											 				}else if(arena.diedFromSpike){
											 					arena.sprites[0].zOrder = 302;
											 				}	
											 				}else{
											 					arena.sprites[0].zOrder=201;
																((Sprite)arena.sprites[0]).animSpeed=1;
											 				}						 			 	
											 			}
										}											
									break;
								case 3:
										if(animTick == 1  && arena.sprites[0].zOrder!=208)
												super.posX=super.posX-8;	//from right							
									
										drawRegion(g, super.posX,offsetY+1, imgRes_0, 63, 0,21,40);
												
										drawX = super.posX;									    		
										drawY = offsetY+1;	
										hitWidth = 21;
										height2 = 40;	
										switch(arena.sprites[0].zOrder){	
											case 208:
													break;
											default:
													if(checkPlayerHit()){
														if(arena.armored){
														
														if(arena.armorUpgraded){									 													
										 					arena.sprites[0].zOrder = 301;
										 				}else if(arena.diedFromSpike){
										 					arena.sprites[0].zOrder = 302;
										 				}	
										 				}else{
										 					arena.sprites[0].zOrder=201;
															((Sprite)arena.sprites[0]).animSpeed=1;
										 				}						 			 	
										 			}										 			 	
										 		break;
										 }												
									break;
								case 4:
									if(animTick == 1  && arena.sprites[0].zOrder!=208)
											super.posX=super.posX-12;	//from right							
								
									drawRegion(g, super.posX,offsetY+7, imgRes_0, 84, 0,36,32);
										
									drawX = super.posX;									    		
									drawY = offsetY+4;	
									hitWidth = 36;
									height2 = 32;													
		
											switch(arena.sprites[0].zOrder){	
												case 208:	
														break;
												default:
													if(checkPlayerHit()){
														if(arena.armored){																
														if(arena.armorUpgraded){														 													
										 					arena.sprites[0].zOrder = 301;
										 				}else if(arena.diedFromSpike){
										 					arena.sprites[0].zOrder = 302;
										 				}	
										 				}else{
										 					arena.sprites[0].zOrder=201;
															((Sprite)arena.sprites[0]).animSpeed=1;
										 				}						 			 	
											 		}
											 }							 			 	
									break;
								case 5:										
									
									if(animTick == 1  && arena.sprites[0].zOrder!=208)
											super.posX=super.posX-7;	//from right							
								
									drawRegion(g, super.posX,offsetY+3, imgRes_0, 120,0,36,38);
									
									drawX = super.posX;									    		
									drawY = offsetY+1;	
									hitWidth = 36;
									height2 = 38;
									switch(arena.sprites[0].zOrder){
										 case 208:	
												break;
										 default:
										 		if(checkPlayerHit()){
														if(arena.armored){																
														if(arena.armorUpgraded){														 													
										 					arena.sprites[0].zOrder = 301;
										 				}else if(arena.diedFromSpike){
										 					arena.sprites[0].zOrder = 302;
										 				}	
										 				}else{
										 					arena.sprites[0].zOrder=201;
															((Sprite)arena.sprites[0]).animSpeed=1;
										 				}						 			 	
											 		}	
										}											
									break;
				 	 	}								
								if(this.animTick>=verOffset){
				 					animTick=0;
				 					hitAnim++;				 				
					 				// The rolling cycle wraps to frame 1 without setting any
					 				// cleared flag, so it repeats for as long as it is called.
					 				if(hitAnim>5){
					 					hitAnim=1;
					 				}
								}	
								animTick++;
					}catch(Exception err){
					System.out.println("err in showRollingEnemyAnimation >> "+err);
				}
		}

	/*
	 *	Enemy die animation
	 *	Frames 1-7
	 */
		private void showKickEnemyDieAnimation2(Graphics g,int offsetY,byte verOffset,Image imgRes_0){
						try{
								switch(this.busy){													 					 	
									case 1:
											arena.grounded=false;
											arena.blockedLeft=false;
											arena.blockedRight=false;
											arena.dispatchScene(11);
											switch(this.frameTick){	   	
									 			case 1:	  												 												
													// Frames 1-6 each move right once on their first
													// tick, 8+9+10+25+17+15 = 84 px over the death.
													// Frame 7 holds the last pose without moving.
													super.posX+=8;													
			 									break;
											}
											drawRegion(g, super.posX,offsetY+4, imgRes_0, 102,100,27,45);
											drawRegion(g, super.posX+4,offsetY+4+1, Assets.images[7],0, 44,12,12);
											break;						
									case 2:			
											switch(this.frameTick){	   	
									 			case 1:	  												 												
													super.posX+=9;													
			 									break;
											}
											drawRegion(g, super.posX,offsetY+10, imgRes_0, 98, 51,34,36);
											drawRegion(g, super.posX+9,offsetY-5+10, Assets.images[7],12, 44,14,8);
											break;									
									case 3:
											switch(this.frameTick){	   	
									 			case 1:	  												 												
													super.posX+=10;													
			 									break;
											}																
											drawRegion(g, super.posX,offsetY+11, imgRes_0, 57,149,55,15);
											drawRegion(g, super.posX+27,offsetY+11-8, Assets.images[7],26, 44,10,12);
											break;
									case 4:			
												switch(this.frameTick){	   	
									 			case 1:	  												 												
													super.posX+=25;													
			 									break;
											}															
									drawRegion(g, super.posX,offsetY+17, imgRes_0, 0,149,57,12);
									drawRegion(g, super.posX+30,offsetY+17, Assets.images[7],26, 44,10,12);
									break;
								 case 5:		
										switch(this.frameTick){	   	
							 			case 1:	  												 												
											super.posX+=17;													
 									break;
								}																
										drawRegion(g, super.posX,offsetY+22, imgRes_0, 57,149,55,15);
										drawRegion(g, super.posX+27,offsetY+22-7, Assets.images[7],26, 44,10,12);
										break;
								 case 6:										
											switch(this.frameTick){	   	
								 			case 1:	  												 												
												super.posX+=15;													
		 									break;
										}															
										drawRegion(g, super.posX,offsetY+30, imgRes_0, 45,100,57,15);
										drawRegion(g, super.posX+30,offsetY+30-1, Assets.images[7],26, 44,10,12);
										break;
								 case 7:			
								 		drawRegion(g, super.posX,offsetY+40, imgRes_0, 57,149,55,15);
												break;
							 	}					
							 	
							 	updateFade();
								if(this.frameTick>=verOffset){
				 					frameTick=0;
						 			busy++;				 				
		 							// busy runs through 7 and wraps after frame 7's verOffset
		 							// ticks; cleared[2] marks this death as finished.
		 							if(busy>7){					 					
		 								arena.cleared[2] = true;
		 								busy=1;
		 								frameTick=1;
		 								if(arena.canRespawn&& !arena.canMove){
		 										arena.bulletCount++;
												arena.canMove=true;	
										}					 				
		 							}
								}	
								frameTick++;
						}catch(Exception err){
							System.out.println("err in showKickEnemyDieAnimation2 >> "+err);
						}
		}

		private void updateFade(){
			if(active){
    	 		// Starting at 50 with steps of 5, alpha reaches 0 after ten calls and then stops
    	 		// changing.
    	 		if(alpha>0) alpha-=5;
				// This forces alpha straight to 0 instead of waiting for the step-down.
				if(state == 8 && attackDone && isLocked)
					alpha=0;
				}
    	}

		/*
		 *	Kick enemy animation
		 *	Frames 1-7
		 */
			private void showKickEnemyAnimation2(Graphics g,int offsetY,byte verOffset,Image imgRes_0){
							try{
										// Per-frame steps over frames 1-7 are 0, +7, -16, +1, +6,
										// -2 and +4, which sum to 0. posX returns to its start
										// only when every step runs; a hit jump or a player zOrder
										// of 208 leaves the enemy shifted.
										switch(this.blockAnim){
													case 1:												
															if(animTick == 1 && arena.sprites[0].zOrder!=208 ){														
																	super.posX=super.posX+0;
																}														
																drawRegion(g, super.posX,offsetY, imgRes_0,0, 0,21,49);
																drawX = super.posX;									    		
																drawY = offsetY;									    		
																hitWidth = 21;
																height2 = 49;
																break;
																			
													// The player is marked dead on every call during
													// frame 2, before any hit check.
													case 2:	
																((Sprite)arena.sprites[0]).dead = true;
																			
																if(animTick == 1 && arena.sprites[0].zOrder!=208 ){
																		super.posX=super.posX+7;	//from right
																}														
																								
																drawRegion(g, super.posX,offsetY+2, imgRes_0, 141, 0,21,47);
																drawX = super.posX;									    		
																drawY = offsetY+2;									    		
																hitWidth = 21;
																height2 = 47;
																										
																switch(arena.sprites[0].zOrder){
																case 208:
																		break;
																default:	
																		if(checkPlayerHit()){
																				if(arena.armored){														
																					if(arena.armorUpgraded){														 													
												 							arena.sprites[0].zOrder = 301;
												 						}else if(arena.diedFromSpike){
												 							arena.sprites[0].zOrder = 302;
												 						}	
																				}else{
																					// A kick hit gives an unarmored player 202, where
																					// the rolling enemy gives 201.
																					arena.sprites[0].zOrder=202;
																					((Sprite)arena.sprites[0]).animSpeed=1;
																				}		
																				
																				// skip ahead to frame 5 once the player is hit
																				blockAnim = 5;
																				// Setting animTick to 1 does not make frame 5 start
																				// fresh. The tick check below still runs, and
																				// animTick++ leaves it at 2, so frame 5's +6 step is
																				// skipped on the next call. With verOffset 1 the
																				// check fires at once and frame 5 is passed over
																				// entirely.
																				animTick = 1;
																		}	
																}
																break;			 							
															
													case 3:																											
																if(animTick == 1  && arena.sprites[0].zOrder!=208)
																		super.posX=super.posX-16;	//from right							
																			
																drawRegion(g, super.posX,offsetY+12, imgRes_0, 0, 51,51,36);																			
																drawX = super.posX;									    		
																drawY = offsetY+10;	
																hitWidth = 51;
																height2 = 36;																				
																			 		
																switch(arena.sprites[0].zOrder){	
														 				case 208:
																				break;
																		default:
																				if(checkPlayerHit()){
																					if(arena.armored){															
																						if(arena.armorUpgraded){									 													
												 							arena.sprites[0].zOrder = 301;
												 						}else if(arena.diedFromSpike){
												 							arena.sprites[0].zOrder = 302;
												 						}
																					}else{
																						arena.sprites[0].zOrder=202;
																						((Sprite)arena.sprites[0]).animSpeed=1;
																					}
																					
																					// skip ahead to frame 5 once the player is hit
																					blockAnim = 5;
																					// This is the same jump as in frame 2. Frames 3 and
																					// 4 are skipped with it, so their -16 and +1 steps
																					// are not applied in that cycle.
																					animTick = 1;
																				}										 
																}
													 		break;
													 		
													case 4:   
													 	if(animTick == 1 && arena.sprites[0].zOrder!=208 )
																super.posX=super.posX+1;
																drawRegion(g, super.posX,offsetY+15, imgRes_0, 51, 51,47,34);																			
																drawX = super.posX;									    		
																drawY = offsetY+12;	
																hitWidth = 47;
																height2 = 34;
													 					
													 			switch(arena.sprites[0].zOrder){		
														 				case 208:	
																				break;
																		default:
																				if(checkPlayerHit()){
																					if(arena.armored){														
																						if(arena.armorUpgraded){														 													
												 							arena.sprites[0].zOrder = 301;
												 						}else if(arena.diedFromSpike){
												 							arena.sprites[0].zOrder = 302;
												 						}	
																					}else{
																						arena.sprites[0].zOrder=202;
																						((Sprite)arena.sprites[0]).animSpeed=1;
																					}	
																				}
																}
																break;
													case 5:
																if(animTick == 1  && arena.sprites[0].zOrder!=208)
																		super.posX=super.posX+6;	//from right							
																				
																drawRegion(g, super.posX,offsetY+13, imgRes_0, 98, 51,34,36);																			
																drawX = super.posX;									    		
																drawY = offsetY+1;	
																hitWidth = 34;
																height2 = 36;
																												
																switch(arena.sprites[0].zOrder){		
																		case 208:	
																				break;
																		default:
																				if(checkPlayerHit()){
																					if(arena.armored){														
																						if(arena.armorUpgraded){														 													
												 							arena.sprites[0].zOrder = 301;
												 						}else if(arena.diedFromSpike){
												 							arena.sprites[0].zOrder = 302;
												 						}	
																					}else{
																						arena.sprites[0].zOrder=202;
																						((Sprite)arena.sprites[0]).animSpeed=1;
																					}					 									
																				}
																}																
																break;
																												
													case 6:
																if(animTick == 1  && arena.sprites[0].zOrder!=208)
																		super.posX=super.posX-2;
																drawRegion(g, super.posX,offsetY+5, imgRes_0, 132, 51,21,45);																			
																drawX = super.posX;
																drawY = offsetY;	
																hitWidth = 21;
																height2 = 45;													 			
																break;
													case 7:
																if(animTick == 1 && arena.sprites[0].zOrder!=208 )																										 							
																		super.posX=super.posX+4;	//from right														
																																		
																// Frame 7 draws the same region as frame 1, and it
																// resets the player's frameStep to 1 on each of its
																// ticks.
																drawRegion(g, super.posX,offsetY+0, imgRes_0,0, 0,21,49);
																drawX = super.posX;									   										    		
																drawY = offsetY;									    		
																hitWidth = 21;
																height2 = 49;
																((Sprite)arena.sprites[0]).frameStep = 1;
																break;
										}					
		 
										if(this.animTick>=verOffset){
												animTick=0;
												blockAnim++;				 				
												// Wrapping clears animDone; nothing in this method
												// sets it true.
												if(blockAnim>7){					 					
													blockAnim=1;
													animDone = false;
												}
										}	
										animTick++;
							}catch(Exception err){
									System.out.println("err in showKickEnemyAnimation2 >> "+err);
							} 
			}

				/*
				 *	Defence animation, driven by the player's animation step
				 */
				private void showDefence8(Graphics g,int offsetY, Image imgRes_0){
						try{
							// The switch reads the player's animStep, but the reset after it
							// writes this sprite's own animSpeed, animStep and zOrder.
							switch(((Sprite)arena.sprites[0]).animStep){																					 						
								case 1:											 											
											drawRegion(g, super.posX, offsetY, imgRes_0, 0, 0,21,49);																										
												 
											drawX = super.posX;
											drawY = offsetY;
										    hitWidth = 21-0;
											height2 = 49;
										     	
										 // Only step 1 refreshes the hit box; later steps keep the
										 // box from step 1.
										 return;
								// Cases fall through on purpose. The first step of each group (2,
								// 6, 10, 14, 18) nudges posX or dispatches a scene, then draws
								// with the rest of its group. The nudges -2, +2, -2, +2 and 0 sum
								// to 0.
								case 2:											 	
							    		super.posX=super.posX-2;
										arena.dispatchScene(8);	
											 	 				
								case 3:
								case 4:
								case 5: 
													drawRegion(g, super.posX,offsetY+2, imgRes_0, 162, 0,21,49);
												
												 drawRegion(g, super.posX-5,offsetY+2, Assets.images[7],12, 44,14,8);
										
								return;
							    case 6:											 	
							    		super.posX=super.posX+2;
							    case 7:												
								case 8:
								case 9:
												drawRegion(g, super.posX,offsetY+1, imgRes_0, 153, 51,21,49);
												
												 drawRegion(g, super.posX-1,offsetY+1, Assets.images[7],0, 44,12,12);
										
												 return;
								case 10:											 	
						    		super.posX=super.posX-2;
							    case 11:												
								case 12:
								case 13:
								 	drawRegion(g, super.posX,offsetY+1, imgRes_0, 153, 51, 21, 49);
											
											 drawRegion(g, super.posX,offsetY+1-1, Assets.images[7], 12, 44, 14, 8);
								   
											 return;
								case 14:											 	 
											 	super.posX=super.posX+2;
											 	arena.dispatchScene(11);  		
								case 15:		
								case 16:
								case 17:
												drawRegion(g, super.posX,offsetY+5, imgRes_0, 146, 164, 25, 45);
												
												 drawRegion(g, super.posX+3,offsetY+5, Assets.images[7], 0, 42, 12, 12);
								       
												 return;
								case 18:											 	 
											 	super.posX=super.posX+0;
								case 19:												
								case 20:
								case 21:
												 drawRegion(g, super.posX,offsetY+2, imgRes_0, 162, 0,21,49);
											
													 drawRegion(g, super.posX-5,offsetY+2, Assets.images[7],12, 44,14,8);   		
												 return;
			 						}
							 							 
													// Reached only when the player's animStep is outside
													// 1-21. It ends the defence by dropping armor and
													// clearing the queued attack.
													drawRegion(g, super.posX, offsetY, imgRes_0, 0, 0,21,49);
													arena.armored = false;									 
													
									super.animSpeed = 1;	
									arena.attackQueued = false;
									super.animStep = 1;
									zOrder = 0;	
							}catch(Exception err){
								System.out.println("err in Defence of 8 >> "+err);
							}
				}
	}
