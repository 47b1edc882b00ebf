package com.RenveRex.NewChuckaBall_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode;
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_RetinaD;
	int[] m_imgd=new int[300];
	int m_J_Loader;
	int m_Paused;
	int m_n;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_w;
	int m_b;
	int m_fpsra;
	float m_scaleX;
	float m_scaleY;
	int m_a;
	float m_JMV;
	int m_ScreenshotMode;
	int m_J_MusicPlaying;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis;
	int m_mdel;
	int m_kdis;
	int m_CreditsOn;
	int m_OptionsOn;
	int m_BadgesOn;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	int m_e;
	int m_x;
	int m_f;
	int m_EndofGame;
	int m_CreditsIn;
	int m_d;
	int m_OptionsIn;
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		// Hit test uses only the first touch slot against the image's width and height from
		// m_imgd, scaled and centred on t_fx,t_fy. It needs m_mdAll, so a touch left over from a
		// released finger never counts. Returns 1 or 0.
		return ((((((((((m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)?1:0)!=0 && (m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx))?1:0)!=0 && (m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f))?1:0)!=0 && (m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy))?1:0)!=0 && ((m_mdAll)>0))?1:0);
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if((m_BadgeTick[m_b])>0){
				m_BadgeTick[m_b]+=1;
				// Slide-in moves 16 px per tick from -160, so tick 1 gives x=-144 and tick 10
				// reaches 0, where the clamp holds it.
				m_x=-m_w+m_BadgeTick[m_b]*16;
				// Slide-out starts 10 ticks before 240. For example, at tick 231 x=-160+9*16=-16,
				// and at tick 240 x=-160.
				if((m_BadgeTick[m_b])>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if((m_x)>0){
					m_x=0;
				}
				// Past tick 240 the slot is reset to 0, which frees it for a new badge.
				if((m_BadgeTick[m_b])>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				// Slots stack upward from the bottom edge, 34 px apart. Only slots 0 to 12 are
				// shown.
				p_Rect((float)(m_x),bb_.g_jscrh-(float)((m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(float)((m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
				// The icon is drawn only for badge ids below 64.
				if((m_BadgeGet[m_b])<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(float)((m_b+1)*34)+16.0f,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b=m_b+1;
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate(){
		// Music volume is kept within 0 to 0.9.
		if(m_JMV<0.0f){
			m_JMV=0.0f;
		}
		if(m_JMV>0.9f){
			m_JMV=0.9f;
		}
		bb_audio.g_SetMusicVolume(m_JMV);
		if((bb_.g_isOuya)==0){
			m_but[19]=(bb_input.g_KeyHit(416));
		}
		if((bb_.g_isOuya)==1){
			m_but[19]=(((bb_input.g_JoyHit(14,0)>0)?1:0));
		}
		if((bb_input.g_KeyHit(112))!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if((bb_input.g_KeyHit(113))!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		if((bb_input.g_KeyHit(122))!=0){
			p_FullscreenFlip();
		}
		if((bb_input.g_KeyHit(432))!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if((bb_.g_HasMusicStream)==1){
			if((m_Paused)!=0 && (m_J_MusicPlaying)==1){
				bb_audio.g_PauseMusic();
			}
			if((m_Paused)==0 && (m_J_MusicPlaying)==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// Skipping a zero-length frame avoids dividing by zero. A 20 ms frame gives 50.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		// Keeps 9/10 of the old average each frame. Integer division truncates.
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_offsetY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_offsetY)/m_scaleY);
		// On a fresh press the previous position is set to the current one, so the first frame of
		// a drag moves by zero.
		if((m_md)==0 && (bb_input.g_MouseDown(0))!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=(bb_input.g_MouseDown(0));
		m_mdAll2=(bb_input.g_MouseHit(0));
		m_n=0;
		while(m_n<=9){
			// -3717 marks a touch that is not down
			m_td[m_n]=0;
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			if((bb_input.g_TouchDown(m_n))!=0){
				m_td[m_n]=1;
				m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
				m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_offsetY)/m_scaleY);
				m_mdAll=1;
			}
			m_n=m_n+1;
		}
		m_md=(bb_input.g_MouseDown(0));
		if((m_mdAll)==0){
			m_mdis=0;
		}
		if((m_mdel)>0){
			m_mdel-=1;
		}
		if((bb_.g_isOuya)==1){
			m_md=0;
			m_mdAll=0;
			m_mdel=0;
		}
		// Key input unlocks only once none of the listed keys is held, so one held key fires one
		// action.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		if((m_kdis)==0 && (m_mdis)==0){
			if((p_PlayKeyAll(99,1))!=0){
				if((m_GameMode)==1){
					if((m_CreditsOn)==1 || (m_OptionsOn)==1 || (m_BadgesOn)==1){
						m_CreditsOn=0;
						m_BadgesOn=0;
						m_kdis=1;
						m_mdis=1;
					}
				}
			}
		}
		if((m_OptionsOn)==1){
			m_kdis=1;
			m_mdis=1;
		}
		if((m_J_Loader)==0){
			if((m_GameMode)==1){
				p_Menu();
			}else{
				if((m_GameMode)==2){
					p_LoadMenu();
					// The menu is loaded and shown from the next frame on.
					m_GameMode=1;
				}else{
					if((m_GameMode)==4){
						p_OuyaQuit();
					}else{
						if((m_GameMode)==5){
							p_WaitStart(0);
						}else{
							if((m_GameMode)==10){
								p_Game();
								p_InGame();
							}else{
								if((m_GameMode)==11){
									p_LoadGame();
								}
							}
						}
					}
				}
			}
			if((m_GameMode)==10){
				if((m_EndofGame)>0){
					p_GameOver();
				}
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if((m_GameMode)==1){
				if((m_CreditsOn)==1 || (m_CreditsIn)>0){
					p_CreditBox();
				}
			}
			if((m_CreditsOn)==0 && (m_CreditsIn)>0){
				m_CreditsIn-=1;
			}
			// Credits and options panels ramp over 30 frames. They are still drawn while ramping
			// out.
			if((m_CreditsOn)==1 && (m_CreditsIn)<30){
				m_CreditsIn+=1;
			}
			if((m_GameMode)==1){
				if((m_BadgesOn)==1){
					p_BadgesBox();
				}
			}
			if((m_OptionsOn)==1 || (m_OptionsIn)>0){
				p_OptionBox();
			}
			if((m_OptionsOn)==0 && (m_OptionsIn)>0){
				m_OptionsIn-=1;
			}
			if((m_OptionsOn)==1 && (m_OptionsIn)<30){
				m_OptionsIn+=1;
			}
		}
		if((m_J_Loader)>0){
			p_Loader();
		}
		if((bb_.g_iCadeControls)==1){
			// each iCade button sends one key when pressed (2) and another when released (0)
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_key=String.valueOf((char)(m_a));
					if(t_key.compareTo("W")==0 || t_key.compareTo("w")==0){
						m_but[0]=2;
					}else{
						if(t_key.compareTo("E")==0 || t_key.compareTo("e")==0){
							m_but[0]=0;
						}else{
							if(t_key.compareTo("X")==0 || t_key.compareTo("x")==0){
								m_but[8]=2;
							}else{
								if(t_key.compareTo("Z")==0 || t_key.compareTo("z")==0){
									m_but[8]=0;
								}else{
									if(t_key.compareTo("A")==0 || t_key.compareTo("a")==0){
										m_but[3]=2;
									}else{
										if(t_key.compareTo("Q")==0 || t_key.compareTo("q")==0){
											m_but[3]=0;
										}else{
											if(t_key.compareTo("D")==0 || t_key.compareTo("d")==0){
												m_but[5]=2;
											}else{
												if(t_key.compareTo("C")==0 || t_key.compareTo("c")==0){
													m_but[5]=0;
												}else{
													if(t_key.compareTo("Y")==0 || t_key.compareTo("y")==0){
														m_but[13]=2;
													}else{
														if(t_key.compareTo("T")==0 || t_key.compareTo("t")==0){
															m_but[13]=0;
														}else{
															if(t_key.compareTo("U")==0 || t_key.compareTo("u")==0){
																m_but[14]=2;
															}else{
																if(t_key.compareTo("F")==0 || t_key.compareTo("f")==0){
																	m_but[14]=0;
																}else{
																	if(t_key.compareTo("I")==0 || t_key.compareTo("i")==0){
																		m_but[15]=2;
																	}else{
																		if(t_key.compareTo("M")==0 || t_key.compareTo("m")==0){
																			m_but[15]=0;
																		}else{
																			if(t_key.compareTo("O")==0 || t_key.compareTo("o")==0){
																				m_but[16]=2;
																			}else{
																				if(t_key.compareTo("G")==0 || t_key.compareTo("g")==0){
																					m_but[16]=0;
																				}else{
																					if(t_key.compareTo("H")==0 || t_key.compareTo("h")==0){
																						m_but[10]=2;
																					}else{
																						if(t_key.compareTo("R")==0 || t_key.compareTo("r")==0){
																							m_but[10]=0;
																						}else{
																							if(t_key.compareTo("J")==0 || t_key.compareTo("j")==0){
																								m_but[11]=2;
																							}else{
																								if(t_key.compareTo("N")==0 || t_key.compareTo("n")==0){
																									m_but[11]=0;
																								}else{
																									if(t_key.compareTo("K")==0 || t_key.compareTo("k")==0){
																										m_but[12]=2;
																									}else{
																										if(t_key.compareTo("P")==0 || t_key.compareTo("p")==0){
																											m_but[12]=0;
																										}else{
																											if(t_key.compareTo("L")==0 || t_key.compareTo("l")==0){
																												m_but[17]=2;
																											}else{
																												if(t_key.compareTo("V")==0 || t_key.compareTo("v")==0){
																													m_but[17]=0;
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
			}while(!(m_a==0));
		}
		// Value 1 is a one-frame press from on-screen buttons. The pad sets it below after the
		// game logic has run, so the game sees it next frame and then it is cleared here. Value 2
		// lasts until release. Slot 19 is not cleared.
		m_n=0;
		while(m_n<=18){
			if((m_but[m_n])==1){
				m_but[m_n]=0;
			}
			m_n=m_n+1;
		}
		if((bb_.g_OnScreenControls)==1 && (m_GameMode)>5 && (bb_.g_iCadeControls)==0){
			// Pad centre stays at least 32 px inside the screen. m_Set[11] is measured from the
			// bottom.
			if((m_Set[10])<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if((m_Set[11])<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			// Size setting 8..25 gives a scale of 0.8..2.5.
			if((m_Set[12])<8){
				m_Set[12]=8;
			}
			if((m_Set[12])>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if((p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4))!=0){
				if((m_Paused)==0){
					m_but[3]=1;
				}
			}
			if((p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1))!=0){
				if((m_Paused)==0){
					m_but[0]=1;
				}
			}
			if((p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9))!=0){
				if((m_Paused)==0){
					m_but[8]=1;
				}
			}
			if((p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6))!=0){
				if((m_Paused)==0){
					m_but[5]=1;
				}
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			if((m_Paused)>0){
				// while paused the pad can be dragged with one finger and resized with two
				p_SetSize(3.0f,-3717.0f);
				// Dragging happens only while a second finger is not down, so a pinch never also
				// moves the pad.
				if((p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0))!=0 && (m_td[1])==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if((m_td[1])==0){
					m_e=0;
					m_f=0;
				}
				if((m_td[0])!=0 && (m_td[1])!=0){
					// m_d ends up as minus the horizontal finger distance divided by 16. Spreading
					// from 160 to 192 px takes m_d from -10 to -12, which raises m_Set[12] by 2.
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					// m_e skips the first two-finger frame, so the size does not jump when the
					// pinch starts.
					if((m_e)==1){
						m_Set[12]-=(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// Action buttons mirror the pad's position across the screen width.
			if((p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0))!=0){
				m_but[10]=1;
			}
			if((p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0))!=0){
				m_but[11]=1;
			}
		}
		if((bb_.g_AccelerometerControls)==1 && (bb_.g_iCadeControls)==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is read relative to the level stored by the calibration button.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			// Eases a quarter of the gap each frame. From 0 toward 1 it goes 0.25, then 0.4375. It
			// snaps once within 0.005.
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if((p_Button(97,24.0f,bb_.g_jscrh-24.0f,7))!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if((bb_.g_iCadeControls)==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		if((bb_.g_DebugMode)==1 && (m_GameMode)!=5){
			p_ResetDraw();
			if((bb_.g_AccelerometerControls)==1 && (bb_.g_iCadeControls)==0){
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
			if((bb_.g_AccelerometerControls)==0 || (bb_.g_iCadeControls)==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
