package com.RenveRex.NewChuckaBall_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[750210];
	int m_g=0;
	float m_MenuAccel=0.0f;
	float m_MenuPush=0.0f;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	float[] m_plr=new float[512];
	int m_y=0;
	int m_x=0;
	int[] m_Fly=new int[20];
	int[] m_FlyBit=new int[100];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_Score=0;
	int m_u=0;
	int m_wr=0;
	float m_scrx=0.0f;
	float m_scry=0.0f;
	public final int p_GC_PostScore(int t_gtype,int t_score){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_LoadMenu(){
		// Each game type owns three consecutive score slots, best first. Type 2 uses m_High[3..5].
		// A type below 1 gives a negative index.
		m_g=m_GameType-1;
		m_g=m_g*3;
		m_u=-1;
		m_n=0;
		while(m_n<=2){
			// Takes the first slot the score strictly beats, so a tie never pushes an older equal
			// score down.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=2;
			// Shifts from the bottom up so each slot is copied before it is overwritten. The old
			// third score falls off.
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// A second three-slot block 150027 entries further on. After the shift, slot 0 keeps its
		// old value unless m_plr[31] is larger.
		m_g+=150027;
		m_n=2;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		if(m_plr[31]>((float)(m_High[m_g]))){
			m_High[m_g]=(int)m_plr[31];
		}
		if(m_plr[31]>4.0f){
			m_MenuAccel=0.0f;
			m_MenuPush=0.0f;
		}
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"It looks like you're",1.0f,1.0f);
		m_y+=32;
		p_Text(m_x,m_y,"trying to QUIT!",1.0f,1.0f);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"Are you absolutely sure",1.0f,1.0f);
		m_y+=20;
		p_Text(m_x,m_y,"you want to quit the game?",1.0f,1.0f);
		m_y+=28;
		p_Text(m_x,m_y,"Isn't this fun?",1.0f,1.0f);
		m_y+=20;
		m_y+=18;
		p_Text(m_x,m_y,"It'll be a shame to see you go.",1.0f,1.0f);
		m_y+=20;
		m_y+=18;
		p_Text(m_x,m_y,"Press \u00acK to Quit",1.0f,1.0f);
		m_y+=20;
		p_Text(m_x,m_y,"or \u00acJ to return to the fun!",1.0f,1.0f);
		m_y+=20;
		// The flags stop one press from acting again in the following frames.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_Oval(float t_x,float t_y,float t_xs,float t_ys){
		// Each record is 15 floats. 37485 is 37500-15, so the last record still fits. Once the
		// buffer is full, further shapes are dropped without notice. Slots 8, 9 and 14 keep
		// whatever they held before.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_xs;
			m_sprt[m_sprtup+5]=t_ys;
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
	public final int p_Rect(float t_x,float t_y,float t_xs,float t_ys){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_xs;
			m_sprt[m_sprtup+5]=t_ys;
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
	public final int p_WaitStart(int t_playGame){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the smaller screen side, so the rings and the sun always fit on screen.
		m_u=(int)(bb_.g_jscrw);
		if(((float)(bb_.g_jscrh))<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_playGame==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,((float)(m_n))/10.0f);
				// This ring runs 180 degrees ahead of the dark one. Its 11 dots fade from 0 to 1
				// alpha.
				p_Oval(bb_.g_jscrw*0.5f+((float)Math.sin((double)((m_wr+180+m_n*16)*bb_std_lang.D2R)))*((float)(m_u))*0.25f,bb_.g_jscrh*0.5f-((float)Math.cos((double)((m_wr+180+m_n*16)*bb_std_lang.D2R)))*((float)(m_u))*0.25f,8.0f,8.0f);
				m_n=m_n+1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,((float)(m_u))*0.3f,((float)(m_u))*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_playGame==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,((float)(m_n))/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+((float)Math.sin((double)((m_wr+m_n*16)*bb_std_lang.D2R)))*((float)(m_u))*0.25f,bb_.g_jscrh*0.5f-((float)Math.cos((double)((m_wr+m_n*16)*bb_std_lang.D2R)))*((float)(m_u))*0.25f,8.0f,8.0f);
				m_n=m_n+1;
			}
		}
		if(t_playGame==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
		}
		if(t_playGame==0 && (m_mdAll2>0 || m_mdAll>0)){
			// Only a press inside the central half of the screen starts the game.
			if((float)(m_mx)>bb_.g_jscrw*0.25f && (float)(m_my)>bb_.g_jscrh*0.25f){
				if((float)(m_mx)<bb_.g_jscrw*0.75f && (float)(m_my)<bb_.g_jscrh*0.75f){
					m_mdis=1;
					m_GameMode=1;
					p_Reload();
					bb_app.g_SetUpdateRate(60);
				}
			}
		}
		return 0;
	}
	public final int p_SetRot(float t_ang){
		// The stored angle is negated.
		m_J_Rot=-t_ang;
		return 0;
	}
	public final int p_DrawFly(int t_fT,float t_fx,float t_fy,float t_fsc,int t_animate){
		if(t_animate==1){
			p_SetSize(t_fsc*0.8f,-3717.0f);
			p_SetRot((float)Math.sin((double)(bb_app.g_Millisecs()*m_FlyBit[t_fT]*bb_std_lang.D2R))*24.0f);
			p_DrawImg(8,t_fx-12.0f,t_fy,(float)(m_FlyBit[m_n+20]));
			p_SetSize(t_fsc*0.8f,-t_fsc*0.8f);
			p_SetRot(-(float)Math.sin((double)(bb_app.g_Millisecs()*m_FlyBit[m_n]*bb_std_lang.D2R))*24.0f+180.0f);
			p_DrawImg(8,12.0f+t_fx,t_fy,(float)(m_FlyBit[m_n+20]));
		}
		p_SetSize(t_fsc,-3717.0f);
		p_SetRot(0.0f);
		p_DrawImg(7,t_fx,t_fy,(float)(m_Fly[m_n]));
		p_SetSize(t_fsc*0.5f,-3717.0f);
		p_SetRot(0.0f);
		p_DrawImg(8,t_fx,t_fy,(float)(m_FlyBit[m_n+60]));
		p_SetSize(t_fsc*0.5f,-3717.0f);
		p_SetRot(0.0f);
		p_DrawImg(8,t_fx,t_fy,(float)(m_FlyBit[m_n+40]));
		p_ResetDraw();
		return 0;
	}
	public final int p_MouseIn_Centered(float t_x,float t_y,float t_xs,float t_ys){
		boolean t_ret=false;
		for(int t_touchID=0;t_touchID<=9;t_touchID=t_touchID+1){
			if(m_td[t_touchID]!=0){
				// The comparisons are strict, so a touch exactly on the box edge does not count.
				// Any of the 10 touches counts.
				if((float)(m_tx[t_touchID])>t_x-t_xs*0.5f && (float)(m_ty[t_touchID])>t_y-t_ys*0.5f){
					if((float)(m_tx[t_touchID])<t_xs*0.5f+t_x && (float)(m_ty[t_touchID])<t_ys*0.5f+t_y){
						t_ret=true;
					}
				}
			}
		}
		return (t_ret?1:0);
	}
	public final int p_Ink(int t_Col,int t_A){
		float t_nR=.0f;
		float t_nG=.0f;
		float t_nB=.0f;
		if(t_Col==1){
			t_nR=1.0f;
			t_nG=0.1f;
			t_nB=0.1f;
		}else{
			if(t_Col==2){
				t_nR=1.0f;
				t_nG=0.5f;
				t_nB=0.1f;
			}else{
				if(t_Col==3){
					t_nR=1.0f;
					t_nG=1.0f;
					t_nB=0.1f;
				}else{
					if(t_Col==4){
						t_nR=0.1f;
						t_nG=1.0f;
						t_nB=0.1f;
					}else{
						if(t_Col==5){
							t_nR=0.1f;
							t_nG=1.0f;
							t_nB=1.0f;
						}else{
							if(t_Col==6){
								t_nR=0.1f;
								t_nG=0.1f;
								t_nB=1.0f;
							}else{
								if(t_Col==7){
									t_nR=0.5f;
									t_nG=0.1f;
									t_nB=1.0f;
								}else{
									if(t_Col==8){
										t_nR=1.0f;
										t_nG=0.1f;
										t_nB=0.5f;
									}else{
										if(t_Col==9){
											t_nR=1.0f;
											t_nG=1.0f;
											t_nB=1.0f;
										}else{
											t_nR=0.3f;
											t_nG=0.3f;
											t_nB=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// t_A is an int, so 0 gives black and 1 gives the full tint. For example, colour 2 at 1
		// gives 255, 127.5, 25.5. Larger values clamp at 255.
		t_nR=((float)(t_A))*t_nR*255.0f;
		t_nG=((float)(t_A))*t_nG*255.0f;
		t_nB=((float)(t_A))*t_nB*255.0f;
		if(t_nR<0.0f){
			t_nR=0.0f;
		}
		if(t_nR>255.0f){
			t_nR=255.0f;
		}
		if(t_nG<0.0f){
			t_nG=0.0f;
		}
		if(t_nG>255.0f){
			t_nG=255.0f;
		}
		if(t_nB<0.0f){
			t_nB=0.0f;
		}
		if(t_nB>255.0f){
			t_nB=255.0f;
		}
		m_J_R=t_nR;
		m_J_G=t_nG;
		m_J_B=t_nB;
		return 0;
	}
	public final int p_DoParticles(){
		int t_pt=0;
		p_ResetDraw();
		// The bound is inclusive, so 251 records of 10 floats are used (2510 of 5100).
		for(int t_n=0;t_n<=m_MostParticles;t_n=t_n+1){
			t_pt=t_n*10;
			if(m_Part[t_pt]>0.0f){
				m_Part[t_pt+1]=m_Part[t_pt+1]+m_Part[t_pt+3];
				m_Part[t_pt+2]=m_Part[t_pt+2]+m_Part[t_pt+4];
				m_Part[t_pt+5]=m_Part[t_pt+5]+m_Part[t_pt+6];
				p_SetRot(m_Part[t_pt+5]);
				if(m_Part[t_pt]==99.0f){
					p_SetRot(0.0f);
				}
				if(m_Part[t_pt]==2.0f){
					// Only type 2 slows horizontally by 5% per frame and gains 0.2 downward speed
					// per frame.
					m_Part[t_pt+3]=m_Part[t_pt+3]*0.95f;
					m_Part[t_pt+4]=m_Part[t_pt+4]+0.2f;
				}
				p_Alpha(m_Part[t_pt+7]);
				if(m_Part[t_pt+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(2.0f,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_pt+8]),1);
				if(m_Part[t_pt]>0.0f && m_Part[t_pt]<10.0f){
					p_DrawImg(96,m_Part[t_pt+1]-m_scrx,m_Part[t_pt+2]-m_scry,m_Part[t_pt+9]);
				}
				if(m_Part[t_pt]==99.0f){
					p_Text(m_Part[t_pt+1]-m_scrx,m_Part[t_pt+2]-m_scry,String.valueOf((int)(m_Part[t_pt+9])),1.0f,1.0f);
				}
				// Life drops 0.01 per frame, so a particle starting at 1.0 lasts about 100 frames.
				// Values above 1 draw opaque but live longer.
				m_Part[t_pt+7]=m_Part[t_pt+7]-0.01f;
				if(m_Part[t_pt+7]<0.0f){
					m_Part[t_pt]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Uses the field m_n as its loop counter, so calling this while a caller loops on m_n changes
	 * that caller's count. It builds t_dig+1 copies of t_c, appends the number and keeps the last
	 * t_dig characters. For example, rstr(42,5,"0") gives "00000042" and returns "00042". A number
	 * longer than t_dig loses its leading digits.
	 */
	public final String p_rstr(int t_n,int t_dig,String t_c){
		String t_s=t_c;
		m_n=1;
		while(m_n<=t_dig){
			t_s=t_s+t_c;
			m_n=m_n+1;
		}
		t_s=t_s+String.valueOf(t_n);
		return bb_std_lang.slice(t_s,-t_dig);
	}
}
