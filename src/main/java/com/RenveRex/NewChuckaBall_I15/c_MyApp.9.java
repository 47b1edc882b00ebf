package com.RenveRex.NewChuckaBall_I15;

/*
 * Drawing code for the credits panel and the badges panel, a badge lookup helper,
 * a touch hit-test and music stopping. Drawing, input and sound helpers such as
 * p_Rect, p_Text and p_PlayKeyAll are declared elsewhere in this class.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n=0;
	boolean[] m_Badge=new boolean[256];
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_fpsra=0;
	int m_Orientation=0;
	int m_r=0;
	int m_J_MusicPlaying=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_y=0;
	int m_e=0;
	int m_x=0;
	int m_f=0;
	int m_t=0;
	int m_m=0;
	int m_p=0;
	int m_q=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_d=0;
	int m_z=0;
	float m_credscrA=0;
	int m_credscrB=0;
	float m_BadgesScr=.0f;
	float m_BadgesAimScr=.0f;

	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;
		m_credy=9;
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
		// Cells are made square using the larger size. On a 1200x720 screen both become 100,
		// giving credx=12, credy=7, t_cx=0 and t_cy=10.
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		float t_cx=bb_.g_jscrw/2.0f-(float)(m_credx)*t_gw*.5f;
		float t_cy=bb_.g_jscrh/2.0f-(float)(m_credy)*t_gh*.5f;
		// m_p falls from 30 to 0 as m_CreditsIn reaches 30, so the spread offsets shrink to
		// nothing.
		m_p=30-m_CreditsIn;
		p_Alpha((float)(m_CreditsIn)/30.0f);
		float t_gz=t_gw;
		if(m_CreditsIn<20){
			t_gz=t_gw*((float)(m_CreditsIn)/20.0f);
		}
		m_x=0;
		while(m_x<=m_credx){
			m_y=0;
			while(m_y<=m_credy){
				// q is never 0, so every column, the centre one included, moves by m_p*q*|q|. With
				// q=-2 and m_p=30 that is -120 px.
				m_q=m_x-m_credx/2;
				if(m_q<1){
					m_q-=1;
				}
				float t_dx=(float)(m_x)*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cx;
				t_dx-=t_gz/2.0f;
				m_q=m_y-m_credy/2;
				if(m_q<1){
					m_q-=1;
				}
				float t_dy=(float)(m_y)*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cy;
				t_dy-=t_gz/2.0f;
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
				if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;
					m_w=2;
					m_e=4;
					m_r=4;
					// Cells in the bottom inner row from column 4 get a wider inset, so their grey
					// rects join into one strip. Column credx-3 ends the strip.
					if(m_y==m_credy-1){
						if(m_x>3 && m_x<m_credx-2){
							m_q=-6;
							m_e=-24;
						}
						if(m_x==m_credx-3){
							m_e=-4;
						}
					}
					p_Rect((float)(m_q)+t_dx,(float)(m_w)+t_dy,t_gz-(float)(m_e),t_gz-(float)(m_r));
				}
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Gradients use 512/(n-2)*(i-1) clamped to 0..255, so a channel saturates
					// halfway along an edge. With credx=12 and x=6 the value is 256, clamped to
					// 255.
					m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_b<0){
						m_b=0;
					}
					if(m_b>255){
						m_b=255;
					}
					m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_d<0){
						m_d=0;
					}
					if(m_d>255){
						m_d=255;
					}
					m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_c<0){
						m_c=0;
					}
					if(m_c>255){
						m_c=255;
					}
					m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_e<0){
						m_e=0;
					}
					if(m_e>255){
						m_e=255;
					}
					m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_f<0){
						m_f=0;
					}
					if(m_f>255){
						m_f=255;
					}
					if(m_y==0){
						p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
					}
					if(m_x==m_credx){
						p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);
					}
					m_q=8;
					m_w=8;
					m_e=16;
					m_r=16;
					if(m_x==0 || m_x==m_credx){
						m_q=0;
						m_e=0;
					}
					if(m_y==0 || m_y==m_credy){
						m_w=0;
						m_r=0;
					}
					// m_c is reused here as a flag, so the four corner cells get no inner rect.
					m_c=1;
					if(m_x==0 && m_y==0 || m_x==m_credx && m_y==0){
						m_c=0;
					}
					if(m_x==0 && m_y==m_credy || m_x==m_credx && m_y==m_credy){
						m_c=0;
					}
					if(m_c==1){
						p_Rect((float)(m_q)+t_dx,(float)(m_w)+t_dy,t_gz-(float)(m_e),t_gz-(float)(m_r));
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		m_z=m_credx;
		if(m_Orientation==0){
			m_z=m_credy;
		}
		p_Alpha((float)(m_CreditsIn)/30.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(24*m_p),0.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Credits scroll 0.3 px per call, or 1.8 while key 8 or 0 is held. Each 16 px wrap moves
		// the line index on by one, so the eight visible lines roll endlessly.
		m_credscrA=m_credscrA-.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
			m_credscrA=m_credscrA-1.5f;
		}
		if(m_credscrA<-16.0f){
			m_credscrA+=16.0f;
			m_credscrB+=1;
		}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		m_n=-3;
		while(m_n<=4){
			float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-.3f;
			if(t_fp<0.0f){
				t_fp=0.0f;
			}
			if(t_fp>1.0f){
				t_fp=1.0f;
			}
			p_Alpha(1.0f-t_fp);
			m_m=(m_n+m_credscrB)%m_t;
			// Java's % keeps the sign, and n starts at -3, so negative results are moved back into
			// 0..m_t-1.
			if(m_m<0){
				m_m=m_t+m_m;
			}
			float f=bb_.g_jscrw/2.0f+24.0f;
			float f1=bb_.g_jscrh/2.0f-(float)(24*m_p)+(float)(m_n*16);
			p_Text(f,m_credscrA+f1,bb_.g_CreditText[m_m],0.8f,0.8f);
			m_n+=1;
		}
		p_Alpha((float)(m_CreditsIn)/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		float t_24=((float)(m_credy)-1.0f)*t_gh+(float)(4*m_p)+t_cy;
		p_DrawImg(98,bb_.g_jscrw/2.0f,t_24,0.0f);
		p_ResetDraw();
		p_Alpha((float)(m_CreditsIn)/30.0f);
		float t_dx=1.5f*t_gw+t_cx-(float)(6*m_p);
		float t_dy=1.5f*t_gh+t_cy-(float)(3*m_p);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// The top-left oval shows device width, height and m_fpsua. The top-right oval shows
		// g_jscrw, g_jscrh and m_fpsra.
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)((float)(Math.floor((float)(bb_app.g_DeviceWidth()))))),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)((float)(Math.floor((float)(bb_app.g_DeviceHeight()))))),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)((float)(Math.floor((float)(m_fpsua))))),0.8f,0.8f);
		t_dx=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(6*m_p);
		t_dy=1.5f*t_gh+t_cy-(float)(3*m_p);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)((float)(Math.floor(bb_.g_jscrw)))),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)((float)(Math.floor(bb_.g_jscrh)))),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)((float)(Math.floor((float)(m_fpsra))))),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-(float)(6*m_p);
		t_dy=((float)(m_credy)-1.5f)*t_gh+t_cy+(float)(3*m_p);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(95,t_dx,t_dy,12.0f);
		t_dx=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(6*m_p);
		t_dy=((float)(m_credy)-1.5f)*t_gh+t_cy+(float)(3*m_p);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.3f,-3717.0f);
		p_DrawImg(93,t_dx,t_dy,0.0f);
		// m_mdis and m_kdis latch after one close, so a held press does not repeat it. They are
		// not cleared here.
		if(m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_kdis==0){
			if(p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0){
				m_kdis=1;
				m_CreditsOn=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		return 0;
	}
	/**
	 * Entries are "name|detail", and only id 0 has one.
	 */
	public final String p_BadgeID(int t_fn){
		int t_1=t_fn;
		if(t_1==0){
			return "Test Badge|This is a Test Badge which has no purpose.";
		}else{
			return "";
		}
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	public final int p_BadgesBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=(int)(m_BadgesScr);
		// -1 means no badge was pressed this call, so no detail panel is drawn.
		m_q=-1;
		if(p_PlayKeyAll(8,1)!=0){
			m_BadgesAimScr-=16.0f;
		}
		if(p_PlayKeyAll(0,1)!=0){
			m_BadgesAimScr+=16.0f;
		}
		// The aim never goes above 0, so the list cannot scroll past its top.
		if(m_BadgesAimScr>0.0f){
			m_BadgesAimScr=0.0f;
		}
		// Drags only count to the right of the 12% side strip.
		if(m_md>0 && m_mx>bb_.g_jscrw*0.12f){
			m_d=m_mwy-m_my;
			m_BadgesAimScr-=(float)(m_d)*1.5f;
		}
		// Each call moves a sixth of the remaining gap toward the aim, and snaps once within 6 px.
		m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){
			m_BadgesScr=m_BadgesAimScr;
		}
		m_b=0;
		while(m_b<=-1){
			if(m_y>-72 && m_y<bb_.g_jscrh+72.0f){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(0.5f);
				if(m_Badge[m_b]){
					p_Alpha(1.0f);
				}
				p_Text(0.18f*bb_.g_jscrw,(float)(m_y+16),p_BadgeName(m_b),0.0f,0.0f);
				if(m_Badge[m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,(float)(m_y+32),m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y+=72;
			m_b+=1;
		}
		if(m_q>-1){
			p_SetCol(0.0f,40.0f,80.0f,0.7f);
			p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_q));
			p_SetSize(1.5f,-3717.0f);
			p_Text(0.15f*bb_.g_jscrw,bb_.g_jscrh*0.5f+120.0f,p_BadgeDetail(m_q),0.0f,0.0f);
		}
		return 0;
	}
	/**
	 * Draws the area, then returns 1 if any active touch of the ten lies inside it. The margin is
	 * 6 px on the left and top and 12 px past the width and height.
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		int t_fn=0;
		while(t_fn<=9){
			if(m_td[t_fn]!=0 && (float)(m_tx[t_fn])>t_fx-6.0f && (float)(m_ty[t_fn])>t_fy-6.0f && (float)(m_tx[t_fn])<t_fx+t_fw+12.0f && (float)(m_ty[t_fn])<t_fy+t_fh+12.0f){
				t_fo=1;
			}
			t_fn+=1;
		}
		return t_fo;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
}
