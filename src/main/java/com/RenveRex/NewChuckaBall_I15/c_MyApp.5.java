package com.RenveRex.NewChuckaBall_I15;

// This file holds one section of the c_MyApp class: the menu screen logic. It declares the
// menu state fields and the p_Menu method, which draws the level-pack grid, handles input,
// and starts a level. It uses the following members, declared in other sections of the class:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final float p_StickY(int t_fStick, int t_fController)
//   public final float p_StickX(int t_fStick, int t_fController)
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy)
//   public final int p_ResetPlayers()
//   public final int p_BuildTower(int t_flev)
//   public final int p_Alpha(float t_fa)
//   public final int p_DoStars(float t_movex, float t_movey)
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_n=0;
	int[] m_High=new int[750210];
	int m_Levbr=0;
	int m_Levbg=0;
	int m_Levbb=0;
	int m_h=0;
	int m_MenuTarget=0;
	int m_MenuPickA=0;
	int m_Orientation=0;
	int m_a=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float[] m_plr=new float[512];
	int m_GuideLev=0;
	int m_KeyPadMouse=0;
	float m_fz=0.0f;
	float m_fzs=0.0f;
	int m_y=0;
	int m_x=0;
	String m_AllOut="";
	int m_m=0;
	int m_s=0;
	float m_BarWide=0.0f;
	float m_MenuScroll=0.0f;
	float m_MenuScrollAim=0.0f;
	int m_Updater=0;
	float m_MenuZoom=0.0f;
	int[] m_GroupRate=new int[50109];
	int[] m_GroupTot=new int[50109];
	int m_o=0;
	int[] m_GroupOpen=new int[50109];
	int m_MenuGroup=0;
	int m_MenuPickB=0;
	public final int p_Menu(){
		p_CLS2D((float)(m_Levbr),(float)(m_Levbg),(float)(m_Levbb),1.0f);
		if(m_MenuIn<0){
			// Casting truncates toward zero, so a negative value steps up by one per frame, e.g.
			// -3 becomes -2.75 and then -2, until it reaches 0.
			m_MenuIn=(int)((float)m_MenuIn+0.25f);
		}
		if(m_kdis==0 && m_mdis==0){
			if(p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
				bb_std_lang.error("");
			}
			if((p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
				m_GameMode=4;
				m_kdis=1;
				m_mdis=1;
			}
		}
		
		//ouya intro stuff
		if(bb_.g_isOuya==1){
			if(p_PlayKey(99,1,0)==0 && p_PlayKey(13,1,0)==0){
				// The hold counter restarts whenever neither key is held, so the sequence only
				// completes on one continuous hold.
				m_plr[51]=0.0f;
			}
			if(p_PlayKey(99,1,0)!=0 || p_PlayKey(13,1,0)!=0){
				m_plr[51]=m_plr[51]+6.0f;
			}
			p_ResetDraw();
			if(m_plr[51]==0.0f){
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			}
			if(m_plr[51]>0.0f){
				p_SetCol(255.0f,100.0f,100.0f,-3717.0f);
			}
			p_SetSize(1.5f,-3717.0f);
			p_DrawImg(97,56.0f,56.0f,1.0f);
			if(m_plr[51]==0.0f){
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			}
			if(m_plr[51]>0.0f){
				p_SetCol(100.0f,255.0f,100.0f,-3717.0f);
			}
			p_SetSize(1.0f,-3717.0f);
			p_DrawImg(94,56.0f+(float)(Math.sin((m_plr[51]*1.5f+270.0f)*bb_std_lang.D2R))*32.0f,72.0f-(float)(Math.cos((m_plr[51]*1.5f+270.0f)*bb_std_lang.D2R))*32.0f,0.0f);
			p_DrawImg(94,56.0f+(float)(Math.sin((m_plr[51]*1.25f+180.0f)*bb_std_lang.D2R))*32.0f,72.0f-(float)(Math.cos((m_plr[51]*1.25f+180.0f)*bb_std_lang.D2R))*32.0f,0.0f);
			p_DrawImg(94,56.0f+(float)(Math.sin((m_plr[51]+90.0f)*bb_std_lang.D2R))*32.0f,72.0f-(float)(Math.cos((m_plr[51]+90.0f)*bb_std_lang.D2R))*32.0f,0.0f);
			// These exact checks only work because the counter rises by 6 and 150, 300 and 450 are
			// multiples of 6. Changing the step would skip the sounds.
			if(m_plr[51]==150.0f){
				p_PlaySFX(24,0.4f,1.0f,0.0f);
			}
			if(m_plr[51]==300.0f){
				p_PlaySFX(24,0.7f,1.0f,0.0f);
			}
			if(m_plr[51]==450.0f){
				p_PlaySFX(24,1.0f,1.0f,0.0f);
			}
			if(m_plr[51]>540.0f){
				bb_std_lang.error("");
			}
		}
		
		//autogenerate levels
		if(bb_.g_ProduceGuide==1 && m_GuideLev<5000){
			int t_FromLev=m_GuideLev;
			p_Text(100.0f,100.0f,String.valueOf(m_GuideLev),0.0f,0.0f);
			// Each frame builds 30 groups of 10 levels, with level ids GuideLev*10+1 to
			// GuideLev*10+10.
			for(int t_iq=0;t_iq<=29;t_iq=t_iq+1){
				for(int t_il=0;t_il<=9;t_il=t_il+1){
					p_ResetPlayers();
					m_mdis=1;m_kdis=1;
					m_fz=32.0f;m_fzs=1.0f;
					p_BuildTower(m_GuideLev*10+(t_il+1));
				}
				m_GuideLev+=1;
				m_AllOut=m_AllOut+" ";
				if(m_GuideLev%3==0){
					m_AllOut=m_AllOut+"\n";
				}
			}
			
			m_Levbr=0;
			m_Levbg=0;
			m_Levbb=80;
			bb_std_lang.print(String.valueOf(t_FromLev));
			bb_std_lang.print(m_AllOut);
			m_AllOut="";
		}
		
		m_BarWide=140.0f;
		float t_dx=0.0f;
		float t_dy=0.0f;
		// The scroll eases 1/8 of the remaining distance each frame, e.g. scroll 400 and aim 0
		// gives 50, so the next frame is at 350.
		t_dx=(m_MenuScroll-m_MenuScrollAim)/8.0f;
		if(m_Orientation==0){
			p_DoStars(-0.25f,-(t_dx*0.5f));
		}
		if(m_Orientation==1){
			p_DoStars(-0.25f-t_dx*0.5f,0.0f);
		}
		m_MenuScroll-=t_dx;
		p_ResetDraw();
		p_SetSize(1.5f,-3717.0f);p_Alpha(1.0f);
		p_DrawImg(98,bb_.g_jscrw*0.5f,64.0f+(float)(m_MenuIn)*12.0f,0.0f);
		m_Updater=(m_Updater+1)%5;
		// These start as extreme values so the first unlocked button sets them. They end up
		// holding the nearest and farthest on-screen position of any unlocked group.
		int t_GoLeft=50000000;
		int t_GoRight=-50000000;
		// Releasing every move and select key clears the repeat delay, so the next press acts at
		// once.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0){
			m_plr[55]=0.0f;
		}
		if(m_plr[55]>0.0f){
			m_plr[55]-=1.0f;
		}
		//not zoomed in on a level group
		if(m_MenuZoom<128.0f){
			m_x=0;m_y=0;
			for(m_n=0;m_n<=5000;m_n=m_n+1){
				// Only one fifth of the groups are re-totalled each frame, so a full refresh takes
				// 5 frames.
				if(m_n%5==m_Updater){
					m_GroupRate[m_n]=0;
					m_GroupTot[m_n]=0;
					for(m_m=0;m_m<=9;m_m=m_m+1){
						// Each level owns three slots, offset by 150027. For example, group 2
						// level 3 reads (23*3)+150027 = 150096.
						m_h=(m_n*10+m_m)*3;
						m_h=m_h+150000+27;
						m_GroupTot[m_n]=m_GroupTot[m_n]+m_High[m_h];
						//groupRate counts the levels in the group scoring more than 4
						if(m_High[m_h]>4){
							m_GroupRate[m_n]=m_GroupRate[m_n]+1;	
						}
					}
				}
				m_s=2;
				m_o=0;
				//first group always accessable
				if(m_n==0){
					m_o=1;
				}

				//a group opens when a neighbouring group has more than 4 levels rated
				if(m_n>0 && m_y>0 && m_GroupRate[m_n-1]>4){
					m_o=1;
				}
				if(m_y<2 && m_GroupRate[m_n+1]>4){
					m_o=1;
				}			
				if(m_n>2 && m_GroupRate[m_n-3]>4){
					m_o=1;
				}
				if(m_GroupRate[m_n+3]>4){
					m_o=1;
				}
				m_GroupOpen[m_n]=m_o;
				//button style from lock and completion state
				if(m_o==1){m_s=0;}
				if(m_GroupRate[m_n]>4){m_s=1;}
				if(m_GroupRate[m_n]==10){m_s=3;}
				if(m_GroupTot[m_n]==100){m_s=5;}
				if(m_o==0){m_s=2;}

				if(m_Orientation==1){
					t_dx=m_x*96+m_MenuScroll;
					t_dy=m_y*96+(bb_.g_jscrh-256.0f)+m_MenuZoom*3.0f;
					if(m_y==2 && t_dx>-128 && t_dx<bb_.g_jscrw+128){
						p_SetSize(1.0f,-3717.0f);
						p_Text(t_dx,t_dy+48.0f,String.valueOf(m_n+1),1.0f,1.0f);
					}
					if(m_s!=2){
						if(t_dx<t_GoLeft){t_GoLeft=(int)(t_dx);}
						if(t_dx>t_GoRight){t_GoRight=(int)(t_dx);}
					}

				}
				if(m_Orientation==0){
					t_dx=bb_.g_jscrw/2.0f-96+m_y*96-m_MenuZoom*4.0f;
					t_dy=m_x*96+m_MenuScroll;
					if(m_y==2 && t_dy>-128 && t_dy<bb_.g_jscrh+128){
						p_SetSize(1.0f,-3717.0f);
						p_Text(bb_.g_jscrw-8.0f,t_dy,String.valueOf(m_n+1),2.0f,1.0f);
					}
					if(m_s!=2){
						if(t_dy<t_GoLeft){t_GoLeft=(int)(t_dy);}
						if(t_dy>t_GoRight){t_GoRight=(int)(t_dy);}
					}

				}
				// This is a one-shot request. Resetting to -1 stops the aim from being recomputed
				// every frame.
				if(m_MenuTarget==m_n){
					m_MenuScrollAim=bb_.g_jscrw/2.0f-m_x*96;
					if(m_Orientation==0){
						m_MenuScrollAim=bb_.g_jscrh/2.0f-m_x*96;
					}
					m_MenuTarget=-1;
				}
				//draw and check buttons that are on screen
				if(t_dx>-128 && t_dx<bb_.g_jscrw+128 && t_dy>-128 && t_dy<bb_.g_jscrh+128){
					p_SetSize(1.0f,-3717.0f);
					if(m_MenuPickA==m_n){p_SetSize(1.5f,-3717.0f);}
					m_a=p_Button(95,t_dx,t_dy,m_s);
					p_SetSize(2.0f,-3717.0f);
					if(m_MenuPickA==m_n){p_SetSize(3.0f,-3717.0f);}
					p_Text(t_dx,t_dy,String.valueOf(m_GroupRate[m_n]),1.0f,1.0f);

					// A pick needs two presses. The first press selects and centres the group, and
					// a second press on the same group zooms into it.
					if(m_a!=0 && m_mdis==0 && m_s!=2){
						//choose menu group
						if(m_MenuPickA==m_n){
							m_mdis=-1;
							m_MenuGroup=m_n+1;
							m_MenuZoom=1.0f;
							m_MenuTarget=m_n;
							p_PlaySFX(22,1.2f,1.0f,0.0f);
						}
						if(m_MenuPickA!=m_n){
							m_MenuPickA=m_n;
							m_mdis=1;
							m_MenuTarget=m_n;
							p_PlaySFX(4,1.0f,1.0f,0.0f);
						}
					}
				}
				m_y+=1;
				if(m_y>2){m_y=0;m_x+=1;}
			}
			m_s=8;
			// A successful move waits 8 frames before repeating. A move into a locked group plays
			// the refusal sound and waits 32 frames.
			if(p_PlayKeyAll(0,1)!=0 && m_plr[55]<1.0f && m_MenuPickA>0){
				if(m_GroupOpen[m_MenuPickA-1]==0){
					p_PlaySFX(3,1.0f,1.0f,0.0f);
					m_plr[55]=m_s*4.0f;
				}
				if(m_GroupOpen[m_MenuPickA-1]==1){
					m_plr[55]=m_s;
					m_MenuPickA-=1;m_MenuTarget=m_MenuPickA;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			if(p_PlayKeyAll(8,1)!=0 && m_plr[55]<1.0f && m_MenuPickA<5000){
				if(m_GroupOpen[m_MenuPickA+1]==0){

					p_PlaySFX(3,1.0f,1.0f,0.0f);
					m_plr[55]=m_s*4.0f;
				}
				if(m_GroupOpen[m_MenuPickA+1]==1){
					m_plr[55]=m_s;
					m_MenuPickA+=1;m_MenuTarget=m_MenuPickA;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			if(p_PlayKeyAll(3,1)!=0 && m_plr[55]<1.0f && m_MenuPickA>2){
				if(m_GroupOpen[m_MenuPickA-3]==0){
					p_PlaySFX(3,1.0f,1.0f,0.0f);
					m_plr[55]=m_s*4.0f;
				}
				if(m_GroupOpen[m_MenuPickA-3]==1){
					m_plr[55]=m_s;
					m_MenuPickA-=3;m_MenuTarget=m_MenuPickA;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			if(p_PlayKeyAll(5,1)!=0 && m_plr[55]<1.0f && m_MenuPickA<4998){
				if(m_GroupOpen[m_MenuPickA+3]==0){
					p_PlaySFX(3,1.0f,1.0f,0.0f);
					m_plr[55]=m_s*4.0f;
				}
				if(m_GroupOpen[m_MenuPickA+3]==1){
					m_plr[55]=m_s;
					m_MenuPickA+=3;m_MenuTarget=m_MenuPickA;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0 && m_GroupOpen[m_MenuPickA]!=0 && m_MenuGroup==0){
				m_MenuZoom=1.0f;
				m_MenuGroup=m_MenuPickA+1;
				p_PlaySFX(p_Rand(21.0f,27.0f),1.0f,1.0f,0.0f);
			}
			//keep pick within range
			if(m_MenuPickA<0){m_MenuPickA=0;}
			// This range matches the 5001 groups drawn in the loop above.
			if(m_MenuPickA>5000){m_MenuPickA=5000;}
		}
		int t_Play=0;
		if(m_MenuGroup==0){
			m_MenuZoom-=8.0f;m_MenuPickB=-1;
		}
		if(m_MenuZoom<0.0f){m_MenuZoom=0.0f;}

		p_ResetDraw();
		if(m_MenuZoom>0.0f){

			p_ResetDraw();p_SetSize(1.0f,-3717.0f);
			p_Text(4.0f-(128.0f-m_MenuZoom)*4.0f,bb_.g_jscrh-12.0f,"Level Pack "+String.valueOf(m_MenuGroup),0.0f,0.0f);

			p_ResetDraw();
			//play the picked level
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0 && m_MenuPickB>0){
				m_kdis=1;
				// The group number is 1-based and the level pick runs 1 to 10. For example, pack 3
				// level 4 gives 24. A result of 0 means nothing was chosen.
				t_Play=(m_MenuGroup-1)*10+m_MenuPickB;
				p_PlaySFX(26,1.0f,1.0f,0.0f);
			}
			//revert to menu when back pressed
			if(p_PlayKeyAll(11,1)!=0 && m_kdis==0){
				m_kdis=1;
				m_MenuGroup=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(bb_math.g_Abs2(p_StickX(0,0))<0.4f && bb_math.g_Abs2(p_StickY(0,0))<0.4f){
				if((p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_kdis==0){
					m_kdis=1;
					m_MenuPickB-=1;
					// Stepping back from level 1 wraps around to 10.
					if(m_MenuPickB<1){
						m_MenuPickB+=10;	
					}
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if((p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_kdis==0){
					m_kdis=1;
					m_MenuPickB+=1;
					if(m_MenuPickB<1){
						m_MenuPickB=1;	
					}
					if(m_MenuPickB>10){
						m_MenuPickB-=10;	
					}
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			//pick level bit using joystick
			if(bb_math.g_Abs2(p_StickX(0,0))>0.4f || bb_math.g_Abs2(p_StickY(0,0))>0.4f){
				float t_ang=(float)(Math.atan2((double)(p_StickX(0,0)),(double)(p_StickY(0,0)))*bb_std_lang.R2D);
				t_dx=p_StickX(0,0);t_dy=p_StickY(0,0);
				float t_amt=t_dx*t_dx+t_dy*t_dy;
			}

			if(m_MenuGroup>0){
				m_MenuZoom+=8.0f;
				if(m_MenuZoom>128.0f){m_MenuZoom=128.0f;}
			}


			for(m_n=0;m_n<=9;m_n=m_n+1){
				// The ten levels sit 36 degrees apart on a ring whose radius grows by 8 per frame
				// up to 128, so opening takes 16 frames.
				t_dx=bb_.g_jscrw/2.0f+(float)(Math.sin((m_n*36)*bb_std_lang.D2R))*m_MenuZoom;
				t_dy=bb_.g_jscrh/2.0f-(float)(Math.cos((m_n*36)*bb_std_lang.D2R))*m_MenuZoom;
				if(m_MenuGroup>0){
					m_h=((m_MenuGroup-1)*10+m_n)*3+150000+27;
					m_s=0;
					if(m_High[m_h]>4){m_s=1;}
					if(m_High[m_h]==10){m_s=5;}
				}
				if(m_MenuGroup==0){m_s=0;}
				p_SetSize(1.0f,-3717.0f);
				if(m_MenuPickB==m_n+1){p_SetSize(1.5f,-3717.0f);}
				m_a=p_Button(95,t_dx,t_dy,m_s);
				if(m_a!=0 && !(m_mdis!=0) && m_MenuPickB==m_n+1){
					m_mdis=1;
					t_Play=(m_MenuGroup-1)*10+m_n+1;
					p_PlaySFX(26,1.0f,1.0f,0.0f);
				}
				// A click only selects a level once the ring is fully open. A click on the level
				// that is already picked starts it instead.
				if(m_a!=0 && m_MenuZoom==128.0f && m_MenuPickB!=m_n+1){
					m_MenuPickB=m_n+1;m_mdis=1;
					p_PlaySFX(4,0.7f+(float)(m_n)/40.0f,1.0f,0.0f);
				}
				// The stick direction scaled to 128 pixels picks whichever ring button lies within
				// 32 pixels of that point.
				if((bb_math.g_Abs2(p_StickX(0,0))>0.4f || bb_math.g_Abs2(p_StickY(0,0))>0.4f) && bb_math.g_Abs2(t_dx-(bb_.g_jscrw/2.0f+p_StickX(0,0)*128.0f))<32.0f && bb_math.g_Abs2(t_dy-(bb_.g_jscrh/2.0f+p_StickY(0,0)*128.0f))<32.0f && m_MenuPickB!=m_n+1){
					m_MenuPickB=m_n+1;
					p_PlaySFX(4,0.7f+(float)(m_n)/40.0f,1.0f,0.0f);
				}

				p_SetSize(2.0f,-3717.0f);
				if(m_MenuPickB==m_n+1){p_SetSize(3.0f,-3717.0f);}
				p_Text(t_dx,t_dy,String.valueOf(m_High[m_h]),1.0f,1.0f);
			}
			//back
			t_dx=bb_.g_jscrw/2.0f;
			t_dy=bb_.g_jscrh/2.0f;
			p_SetSize(1.0f,-3717.0f);
			m_a=p_Button(95,t_dx,t_dy,4);
			if(m_a!=0 && m_mdis==0){
				m_MenuGroup=0;m_mdis=1;
				p_PlaySFX(22,0.7f,1.0f,0.0f);
			}
		}
		
		//keep level selector to window
		if(t_GoLeft>bb_.g_jscrw && m_Orientation==1){m_MenuScrollAim-=128.0f;}
		if(t_GoRight<0 && m_Orientation==1){m_MenuScrollAim+=128.0f;}
		if(t_GoLeft>bb_.g_jscrh && m_Orientation==0){m_MenuScrollAim-=128.0f;}
		if(t_GoRight<0 && m_Orientation==0){m_MenuScrollAim+=128.0f;}
		//drag to scroll the level selector
		if(m_mdis<1 && m_mdAll>0 && m_MenuGroup==0){
			// Moving more than a few pixels turns the press into a drag. Setting -1 blocks button
			// clicks but still lets the drag continue.
			if(bb_math.g_Abs2((m_mx-m_mwx)*1.5f)>4.0f || bb_math.g_Abs2((m_my-m_mwy)*1.5f)>4.0f){
				m_mdis=-1;
			}
			if(m_mdis==-1){
				if(m_Orientation==1){
					m_MenuScrollAim+=(m_mx-m_mwx)*2.5f;
				}
				if(m_Orientation==0){
					m_MenuScrollAim+=(m_my-m_mwy)*2.5f;
				}
			}
		}
		
		if(t_Play>0){
			m_GameType=t_Play;
			// The input style for play follows how the level was started: mouse held, keys only,
			// or one of the listed keys on any controller.
			if(m_mdAll>0){
				m_KeyPadMouse=2;
			}
			if(m_mdAll==0){
				m_KeyPadMouse=1;
				if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
					m_KeyPadMouse=0;
				}
			}
			m_mdis=1;m_kdis=1;
			m_GameMode=11;
		}
		return 0;
	}
}
