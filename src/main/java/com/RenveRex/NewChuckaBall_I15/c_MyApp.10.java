package com.RenveRex.NewChuckaBall_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	// Loads one asset per call, chosen by the current loader step; the step advances until all are loaded.
	public final int p_Loader(){
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		// The larger side picks the scale: over 630 gives 2, and over 1230 overrides that with 4.
		// J_RetinaD is always 1/J_Retina.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			this.m_J_Retina=2;
			this.m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			this.m_J_Retina=4;
			this.m_J_RetinaD=0.25f;
		}
		if(this.m_J_Loader==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
		}else{
			if(this.m_J_Loader==2){
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			}else{
				if(this.m_J_Loader==3){
					p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(this.m_J_Loader==4){
						p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
						// The jingle uses sound 96 from step 1 and plays only on the first pass
						// through this step.
						if(this.m_FirstLoad_Jingle==0){
							p_PlaySFX(96,1.0f,1.0f,0.0f);
							this.m_FirstLoad_Jingle=1;
						}
					}else{
						if(this.m_J_Loader==5){
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(this.m_J_Loader==6){
								p_LoadFont(90,"fonts/shadow_editundo",7,10);
							}else{
								if(this.m_J_Loader==7){
									p_LoadSFX(1);
								}else{
									if(this.m_J_Loader==8){
										p_LoadSFX(95);
									}else{
										if(this.m_J_Loader==9){
											p_LoadSFX(98);
										}else{
											if(this.m_J_Loader==10){
												p_LoadSFX(99);
											}else{
												if(this.m_J_Loader==11){
													p_LoadImg(99,"menu",256,256,4,1);
												}else{
													if(this.m_J_Loader==12){
														p_LoadImg(98,"logo",256,128,1,1);
													}else{
														if(this.m_J_Loader==13){
															p_LoadImg(96,"parts",8,8,256,1);
														}else{
															if(this.m_J_Loader==14){
																p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(this.m_J_Loader==15){
																	p_LoadImg(1,"gfx",32,32,64,1);
																}else{
																	if(this.m_J_Loader==16){
																		p_LoadSFX(2);
																		p_LoadImg(2,"tiles",32,32,64,1);
																	}else{
																		if(this.m_J_Loader==17){
																			p_LoadSFX(3);
																		}else{
																			if(this.m_J_Loader==18){
																				p_LoadSFX(4);
																			}else{
																				if(this.m_J_Loader==19){
																					p_LoadSFX(11);
																				}else{
																					if(this.m_J_Loader==20){
																						p_LoadSFX(12);
																					}else{
																						if(this.m_J_Loader==21){
																							p_LoadSFX(13);
																						}else{
																							if(this.m_J_Loader==22){
																								p_LoadSFX(14);
																							}else{
																								if(this.m_J_Loader==23){
																									p_LoadSFX(15);
																								}else{
																									if(this.m_J_Loader==24){
																										p_LoadSFX(16);
																									}else{
																										if(this.m_J_Loader==25){
																											p_LoadSFX(17);
																										}else{
																											if(this.m_J_Loader==26){
																												p_LoadSFX(18);
																											}else{
																												if(this.m_J_Loader==27){
																													p_LoadSFX(19);
																												}else{
																													if(this.m_J_Loader==28){
																														p_LoadSFX(20);
																													}else{
																														if(this.m_J_Loader==29){
																															p_LoadImg(2,"newtiles0",32,32,64,1);
																														}else{
																															if(this.m_J_Loader==30){
																																p_LoadImg(3,"newtiles1",32,32,64,1);
																															}else{
																																if(this.m_J_Loader==31){
																																	p_LoadImg(4,"newtiles2",32,32,64,1);
																																}else{
																																	if(this.m_J_Loader==32){
																																		p_LoadImg(5,"newtiles3",32,32,64,1);
																																	}else{
																																		if(this.m_J_Loader==33){
																																			p_LoadImg(6,"balls",32,32,64,1);
																																		}else{
																																			if(this.m_J_Loader==34){
																																				p_LoadImg(7,"flies",32,32,64,1);
																																			}else{
																																				if(this.m_J_Loader==35){
																																					p_LoadImg(8,"fly",64,64,64,1);
																																				}else{
																																					if(this.m_J_Loader==36){
																																						p_LoadImg(9,"clouds",64,64,16,1);
																																					}else{
																																						if(this.m_J_Loader==37){
																																							p_LoadSFX(21);
																																						}else{
																																							if(this.m_J_Loader==38){
																																								p_LoadSFX(22);
																																							}else{
																																								if(this.m_J_Loader==39){
																																									p_LoadSFX(23);
																																								}else{
																																									if(this.m_J_Loader==40){
																																										p_LoadSFX(24);
																																									}else{
																																										if(this.m_J_Loader==41){
																																											p_LoadSFX(25);
																																										}else{
																																											if(this.m_J_Loader==42){
																																												p_LoadSFX(26);
																																											}else{
																																												if(this.m_J_Loader==43){
																																													p_LoadSFX(31);
																																												}else{
																																													if(this.m_J_Loader==43){
																																														p_LoadSFX(32);
																																													}else{
																																														if(this.m_J_Loader==44){
																																															p_LoadSFX(33);
																																														}else{
																																															if(this.m_J_Loader==45){
																																																p_LoadSFX(34);
																																															}else{
																																																if(this.m_J_Loader==46){
																																																	p_LoadSFX(35);
																																																}else{
																																																	if(this.m_J_Loader==47){
																																																		p_LoadSFX(36);
																																																	}else{
																																																		this.m_J_Loader=0;
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Step 0 never advances. Any step past 47 resets to 0 above, which stops the loader on
		// later calls.
		if(this.m_J_Loader>0){
			this.m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	public final int p_LoadSFX(int t_fs){
		// Pads the id to three digits: 7 -> "sfx/007.wav", 42 -> "sfx/042.wav", 123 ->
		// "sfx/123.wav".
		if(t_fs<10){
			this.m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			this.m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			this.m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	public final int p_OptionBox(){
		p_ResetDraw();
		// Draws an L-shaped mark from a 16x8 and an 8x16 rect in each screen corner.
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,(float)bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,(float)bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect((float)bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect((float)bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect((float)bb_.g_jscrw-16.0f,(float)bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect((float)bb_.g_jscrw-8.0f,(float)bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		this.m_kdis=1;
		this.m_mdis=1;
		// Both option locks stay set until the panel has fully slid in (m_OptionsIn reaches 30),
		// so no row can fire while it is still moving.
		if(this.m_OptionsIn!=30){
			this.m_Okdis=1;
			this.m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// Slides in from below: the offset is (30-m_OptionsIn)*24, so 720 px at 0 and none at 30.
		p_Rect(50.0f,(float)(0+(30-this.m_OptionsIn)*24),(float)bb_.g_jscrw-100.0f,(float)bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(this.m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		// The cog slides in from the left at half the panel's rate.
		this.m_x=100-(30-this.m_OptionsIn)*12;
		this.m_y=60;
		// The three cog layers turn at different rates and directions. Only the top one (frame 10)
		// takes input.
		p_SetRot(-this.m_CogSpin*0.66f);
		p_DrawImg(95,(float)this.m_x,(float)this.m_y,8.0f);
		p_SetRot(this.m_CogSpin*0.33f);
		p_DrawImg(95,(float)this.m_x,(float)this.m_y,9.0f);
		this.m_s=10;
		p_SetRot(this.m_CogSpin);
		this.m_a=p_Button(95,(float)this.m_x,(float)this.m_y,this.m_s);
		if(p_PlayKeyAll(99,1)!=0){
			this.m_a=1;
		}
		// Leaving through the cog or key 99 saves the settings and closes the panel.
		if(this.m_a!=0 && this.m_Omdis==0 && this.m_Okdis==0){
			this.m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(this.m_x+76),(float)this.m_y,"<[BACK]",0.0f,1.0f);
		if(bb_.g_isOuya==1){
			this.m_y=92-(30-this.m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)bb_.g_jscrw*0.6f,(float)this.m_y,"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)bb_.g_jscrw*0.6f-128.0f,(float)(this.m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// The marker moves 2.67 px per unit, so 1..96 spans about the 256 px bar (96*2.67 =
			// 256.3), minus 4 px to centre the 8 px marker.
			p_Rect((float)bb_.g_jscrw*0.6f-132.0f+(float)this.m_Set[14]*2.67f,(float)(this.m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((float)bb_.g_jscrw*0.6f,(float)(this.m_y-8),256.0f,16.0f)!=0 && this.m_mdis==0){
				this.m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// Clicking the bar jumps between the ends, and both tests read the old overscan:
				// below 32 it ends at 96, at 32 or more it ends at 1 (e.g. 40 -> 1, 16 -> 96).
				if(bb_.g_overscan>1.0f){
					this.m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					this.m_Set[14]=96;
				}
			}
			// L1 and R1 step overscan by 16. The key lock allows one step per press.
			if(p_PlayKeyAll(14,1)!=0 && this.m_Okdis==0){
				this.m_Set[14]=this.m_Set[14]-16;
				this.m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && this.m_Okdis==0){
				this.m_Set[14]=this.m_Set[14]+16;
				this.m_Okdis=1;
			}
			// Set[14] is clamped to 1..96 after every change and then copied into the global
			// overscan each frame.
			if(this.m_Set[14]<1){
				this.m_Set[14]=1;
			}
			if(this.m_Set[14]>96){
				this.m_Set[14]=96;
			}
			bb_.g_overscan=(float)this.m_Set[14];
		}
		// m_o numbers the rows in draw order, with 0 as the back cog. Rows skipped on some
		// platforms shift the later numbers, and the final m_o bounds m_OptionsSelect.
		this.m_o=1;
		this.m_x=100;
		this.m_y=130+(30-this.m_OptionsIn)*24;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(this.m_OptionsSelect==this.m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		this.m_a=p_Touch(this.m_x-16,this.m_y-2,bb_.g_jscrw-(this.m_x-16)*2,24.0f);
		if(this.m_a==1){
			this.m_OptionsSelect=this.m_o;
		}
		if(this.m_OptionsSelect==this.m_o){
			// A selected row can also be activated by any of keys 10 to 15.
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
				this.m_a=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(bb_.g_HasMusicStream==0){
			if(this.m_Set[5]==0){
				p_Text((float)this.m_x,(float)this.m_y,"Sound : Off",0.0f,0.0f);
			}
			if(this.m_Set[5]==1){
				p_Text((float)this.m_x,(float)this.m_y,"Sound : On",0.0f,0.0f);
			}
			// Any value outside this mode's range shows as nothing and is forced to Off.
			if(this.m_Set[5]<0 || this.m_Set[5]>1){
				this.m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusicStream==1){
			if(this.m_Set[5]==0){
				p_Text((float)this.m_x,(float)this.m_y,"Sound : Off",0.0f,0.0f);
			}
			if(this.m_Set[5]==1){
				p_Text((float)this.m_x,(float)this.m_y,"Sound : SFX + Music",0.0f,0.0f);
			}
			if(this.m_Set[5]==2){
				p_Text((float)this.m_x,(float)this.m_y,"Sound : SFX",0.0f,0.0f);
			}
			if(this.m_Set[5]==3){
				p_Text((float)this.m_x,(float)this.m_y,"Sound : Music",0.0f,0.0f);
			}
			if(this.m_Set[5]<0 || this.m_Set[5]>3){
				this.m_Set[5]=0;
			}
		}
		if(this.m_a!=0 && this.m_Okdis==0 && this.m_Omdis==0){
			if(bb_.g_HasMusicStream==1){
				// With a music stream, Set[5] cycles 0 Off, 1 SFX + Music, 2 SFX, 3 Music. Landing
				// on 2 or 0 stops the tune, since neither mode plays music.
				this.m_Set[5]=(this.m_Set[5]+1)%4;
				if(this.m_Set[5]==2 || this.m_Set[5]==0){
					p_StopTune();
				}
			}
			if(bb_.g_HasMusicStream==0){
				// Without a music stream, Set[5] only toggles between 0 (Off) and 1 (On).
				this.m_Set[5]=1-this.m_Set[5];
				if(this.m_Set[5]<0 || this.m_Set[5]>1){
					this.m_Set[5]=0;
				}
			}
			this.m_Okdis=1;
			this.m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		// The iCade row is drawn only off Ouya, so on Ouya the Credits row takes its index.
		if(bb_.g_isOuya==0){
			this.m_o+=1;
			this.m_x=100;
			this.m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(this.m_OptionsSelect==this.m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			this.m_a=p_Touch(this.m_x-16,this.m_y-2,bb_.g_jscrw-(this.m_x-16)*2,24.0f);
			if(this.m_a==1){
				this.m_OptionsSelect=this.m_o;
			}
			if(this.m_OptionsSelect==this.m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					this.m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0){
				p_Text((float)this.m_x,(float)this.m_y,"iCade : Off",0.0f,0.0f);
			}
			if(bb_.g_iCadeControls==1){
				p_Text((float)this.m_x,(float)this.m_y,"iCade : On",0.0f,0.0f);
			}
			if(this.m_a!=0 && this.m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				this.m_Okdis=1;
				this.m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				// After a mode switch, all 20 entries of m_but are cleared.
				this.m_n=0;
				while(this.m_n<=19){
					this.m_but[this.m_n]=0;
					this.m_n+=1;
				}
			}
		}
		if(this.m_Paused==0){
			this.m_o+=1;
			this.m_x=100;
			this.m_y+=50;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(this.m_OptionsSelect==this.m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			this.m_a=p_Touch(this.m_x-16,this.m_y-2,180.0f,24.0f);
			if(this.m_a==1){
				this.m_OptionsSelect=this.m_o;
			}
			if(this.m_OptionsSelect==this.m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					this.m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)this.m_x,(float)this.m_y,"Credits",0.0f,0.0f);
			if(this.m_a!=0 && this.m_Okdis==0 && this.m_Omdis==0){
				this.m_CreditsOn=1;
				// Opening credits leaves both locks clear instead of setting them.
				this.m_Okdis=0;
				this.m_Omdis=0;
				this.m_OptionsOn=0;
			}
		}
		// The Quit row sits at the right edge. It moves down only in orientation 0, otherwise it
		// shares the Credits line.
		if(this.m_Paused==0 && bb_.g_isOuya==1){
			this.m_o+=1;
			this.m_x=(int)((float)bb_.g_jscrw-264.0f);
			if(this.m_Orientation==0){
				this.m_y+=40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(this.m_OptionsSelect==this.m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			this.m_a=p_Touch(this.m_x-16,this.m_y-2,180.0f,24.0f);
			if(this.m_a==1){
				this.m_OptionsSelect=this.m_o;
			}
			if(this.m_OptionsSelect==this.m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					this.m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)this.m_x,(float)this.m_y,"Quit Game",0.0f,0.0f);
			if(this.m_a!=0 && this.m_Okdis==0 && this.m_Omdis==0){
				// Quitting goes through bb_std_lang.error.
				bb_std_lang.error("");
			}
		}
		// On the back row, keys 15, 10 and 11 also close the panel and save.
		if(this.m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && this.m_OptionsSelect==0){
			this.m_Okdis=1;
			this.m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		// Keys 0 or 3 move the selection up and keys 8 or 5 move it down, kept within 0..m_o.
		if(this.m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && this.m_OptionsSelect>0){
			this.m_OptionsSelect-=1;
			this.m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(this.m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && this.m_OptionsSelect<this.m_o){
			this.m_OptionsSelect+=1;
			this.m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		// The mouse lock clears only when nothing is pressed, so each tap acts once.
		if(this.m_mdAll==0){
			this.m_Omdis=0;
		}
		// The key lock clears only once none of the listed keys is held, so holding a key fires
		// one action, not one per frame.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			this.m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Settings slots, indexed by number: 5 holds the sound mode and 14 the overscan.
	 */
	int[] m_Set=new int[25];
	int m_FirstLoad_Jingle=0;
	/**
	 * Sound slots 0..99, filled by p_LoadSFX under their id.
	 */
	c_Sound[] m_sfx=new c_Sound[100];
	int m_J_Loader=0;
	int m_Orientation=0;
	int m_n=0;
	int m_Paused=0;
	int m_a=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_mdAll=0;
	int m_y=0;
	int m_x=0;
	int m_s=0;
	int m_OptionsSelect=0;
	int m_o=0;
	float m_CogSpin=.0f;
	int m_but[]=new int[20];
	int m_CreditsOn=0;
	int m_OptionsIn=0;
	int m_OptionsOn=0;
}
