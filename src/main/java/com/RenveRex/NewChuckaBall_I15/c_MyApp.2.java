package com.RenveRex.NewChuckaBall_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	float m_J_CLS_R=0.0f,m_J_CLS_G=0.0f,m_J_CLS_B=0.0f,m_J_CLS_A=0.0f;
	/**
	 * m_n and the other one-letter int fields are shared loop counters; p_Save and p_iCade
	 * overwrite them, so don't call those from a loop that counts with the same field.
	 */
	int m_Paused=0,m_PausedMove=0,m_PausedIn=0,m_n=0;
	boolean[] m_Badge=new boolean[256];
	int m_but[]=new int[20],m_Set[]=new int[25],m_High[]=new int[750210];
	int m_v=0,m_w=0,m_b=0,m_g=0,m_h=0,m_sprtup=0;
	/**
	 * Sprite queue filled by p_DrawImg and emptied by p_CLS2D.
	 */
	float m_sprt[]=new float[37500];
	int m_a=0;
	float m_J_ClipA=0.0f,m_J_ClipB=0.0f,m_J_ClipC=0.0f,m_J_ClipD=0.0f;
	float m_J_Scale_X=0.0f,m_J_Scale_Y=0.0f,m_J_Rot=0.0f,m_J_R=0.0f,m_J_G=0.0f,m_J_B=0.0f,m_J_A=0.0f;
	int m_J_Blend=0;
	
	/**
	 * t_fn 1 turns iCade input on, 0 turns it off; other values do nothing.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain any pending characters
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			// Clears m_but 0 through 18 so no button stays latched; m_but[19] keeps its value.
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n+=1;
			}
		}
		return 0;
	}
	/**
	 * Save layout, every value followed by "|": 25 settings, their checksum, 8 badge words, their
	 * checksum, then 50014 groups of six scores each closed by a group checksum. A loader has to
	 * read fields in this order and recompute checksums with the same int arithmetic, which wraps
	 * on overflow.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			// Weighted by index, so Set[0] never affects the checksum; e.g. Set[3]=2 adds 6.
			t_sum+=(m_Set[m_n]*m_n);
			m_n+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// pack the badges into eight 32-bit words
		m_w=0;
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// Bit b of word w holds Badge[w*32+b]; e.g. only Badge[33] set gives word 1 = 2.
				// Setting bit 31 makes a word negative.
				m_v+=((m_Badge[m_w*32+m_b]?1:0)<<m_b);
				m_b+=1;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum+=m_v;
			m_w+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// One join at the end avoids re-copying a growing string over about 700,000 pushes.
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		m_g=0;
		while(m_g<=50013){
			m_h=0;
			while(m_h<=2){
				// The two scores for each h are interleaved: High[g*3+h], then High[g*3+h+150027].
				t_buf.p_Push4(String.valueOf(m_High[m_g*3+m_h]));
				t_buf.p_Push4("|");
				// Per-group checksum; e.g. g=0 with all six scores 1 gives (4+5+6)+(3+4+5)=27.
				t_sum+=(m_High[m_g*3+m_h]*(m_h+4));
				t_buf.p_Push4(String.valueOf(m_High[m_g*3+m_h+150027]));
				t_buf.p_Push4("|");
				t_sum+=(m_High[m_g*3+m_h+150027]*(m_g+m_h+3));
				m_h+=1;
			}
			t_buf.p_Push4(String.valueOf(t_sum));
			t_buf.p_Push4("|");
			t_sum=0;
			m_g+=1;
		}
		String t_result=t_buf.p_Join("");
		bb_app.g_SaveState(t_out+t_result);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		// Modes 10 and above are left paused with PausedIn at half the screen height; lower modes
		// are left unpaused.
		if(m_GameMode<10){
			m_Paused=0;m_PausedMove=0;m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;m_PausedMove=1;m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;m_PausedMove=0;m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;m_PausedMove=1;m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Controller -1 returns 0 without reading the joystick.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		float t_sveY=0.0f;
		if(t_fController>-1){
			t_sveY=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_sveY;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		float t_sveX=0.0f;
		if(t_fController>-1){
			t_sveX=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_sveX;
	}
	/**
	 * Returns 1 when any binding for action t_fn is held: keys and m_but always, plus the joystick
	 * of t_fController when it is 0 or above. An unknown t_fn, or iCadeControls other than 0 or 1,
	 * gives 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_fnrtn=0;
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_3=t_fn;
				if(t_3==0){
					// && binds tighter than ||, so t_fAllowStick only gates the stick test; a
					// stick beyond 0.4 either way counts as a press.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1 || m_but[0]!=0){
						t_fnrtn=1;
					}
				}else{
					if(t_3==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1 || m_but[3]!=0){
							t_fnrtn=1;
						}
					}else{
						if(t_3==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || p_StickX(0,t_fController)>0.4f && t_fAllowStick==1 || m_but[5]!=0){
								t_fnrtn=1;
							}
						}else{
							if(t_3==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || p_StickY(0,t_fController)>0.4f && t_fAllowStick==1 || m_but[8]!=0){
									t_fnrtn=1;
								}
							}else{
								if(t_3==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										t_fnrtn=1;
									}
								}else{
									if(t_3==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											t_fnrtn=1;
										}
									}else{
										if(t_3==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												t_fnrtn=1;
											}
										}else{
											if(t_3==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													t_fnrtn=1;
												}
											}else{
												if(t_3==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														t_fnrtn=1;
													}
												}else{
													if(t_3==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															t_fnrtn=1;
														}
													}else{
														if(t_3==98){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	t_fnrtn=1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
																		t_fnrtn=1;
																	}
																}
															}
														}else{
															if(t_3==99){
																if(bb_.g_isOuya==0){
																	if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																		t_fnrtn=1;
																	}
																}else{
																	if(bb_.g_isOuya==1){
																		if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
																			t_fnrtn=1;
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
			// iCade mode drops the letter-key alternatives; t_fn 98 is not handled and returns 0.
			if(bb_.g_iCadeControls==1){
				int t_4=t_fn;
				if(t_4==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						t_fnrtn=1;
					}
				}else{
					if(t_4==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
							t_fnrtn=1;
						}
					}else{
						if(t_4==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
								t_fnrtn=1;
							}
						}else{
							if(t_4==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
									t_fnrtn=1;
								}
							}else{
								if(t_4==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										t_fnrtn=1;
									}
								}else{
									if(t_4==11){
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											t_fnrtn=1;
										}
									}else{
										if(t_4==12){
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												t_fnrtn=1;
											}
										}else{
											if(t_4==13){
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													t_fnrtn=1;
												}
											}else{
												if(t_4==14){
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														t_fnrtn=1;
													}
												}else{
													if(t_4==15){
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															t_fnrtn=1;
														}
													}else{
														if(t_4==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_fnrtn=1;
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
		// Keyboard and m_but only; t_fn 98 is not handled here and returns 0.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_5=t_fn;
				if(t_5==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						t_fnrtn=1;
					}
				}else{
					if(t_5==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
							t_fnrtn=1;
						}
					}else{
						if(t_5==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
								t_fnrtn=1;
							}
						}else{
							if(t_5==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
									t_fnrtn=1;
								}
							}else{
								if(t_5==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_fnrtn=1;
									}
								}else{
									if(t_5==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_fnrtn=1;
										}
									}else{
										if(t_5==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_fnrtn=1;
											}
										}else{
											if(t_5==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
													t_fnrtn=1;
												}
											}else{
												if(t_5==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
														t_fnrtn=1;
													}
												}else{
													if(t_5==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
															t_fnrtn=1;
														}
													}else{
														if(t_5==99){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	t_fnrtn=1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	// Returns the stored m_but value rather than 0 or 1.
																	t_fnrtn=m_but[19];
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
			if(bb_.g_iCadeControls==1){
				int t_6=t_fn;
				if(t_6==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_fnrtn=1;
					}
				}else{
					if(t_6==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							t_fnrtn=1;
						}
					}else{
						if(t_6==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								t_fnrtn=1;
							}
						}else{
							if(t_6==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									t_fnrtn=1;
								}
							}else{
								if(t_6==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_fnrtn=1;
									}
								}else{
									if(t_6==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_fnrtn=1;
										}
									}else{
										if(t_6==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_fnrtn=1;
											}
										}else{
											if(t_6==13){
												// As with 14 and 15 below, the stored m_but value is
												// returned as is.
												t_fnrtn=m_but[13];
											}else{
												if(t_6==14){
													t_fnrtn=m_but[14];
												}else{
													if(t_6==15){
														t_fnrtn=m_but[15];
													}else{
														if(t_6==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_fnrtn=1;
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
		return t_fnrtn;
	}
	/**
	 * Sums controllers 0 to 3, so the result is 0 to 4. Keys and m_but are checked in every call
	 * and so count four times; test for non-zero, not for 1. Controller -1 is never polled here.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		while(t_fstick<=3){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			t_fstick+=1;
		}
		return t_fout;
	}
	/**
	 * Defaults: unit scale, no rotation, white on a 0-255 scale, alpha 1, blend 1.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * A red of -3717 or less keeps the previous clear colour. Also resets the clip to the full
	 * screen and the draw state, and empties the sprite queue.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * An alpha of -3717 or less keeps the current alpha.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		// Y follows X unless t_fy is above -3717.
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// Each entry takes 15 floats, so the queue holds at most 2499 entries; later calls are
		// dropped silently.
		if(m_sprtup<37485){
			// Entry layout: 0 image, 1-2 position, 3 rotation, 4-5 scale, 6 t_ff, 7 alpha, 10-12
			// colour, 13 blend; slots 8, 9 and 14 are not written.
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
}
