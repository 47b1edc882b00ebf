package com.RenveRex.NewChuckaBall_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_n = 0;
	int[] m_Set = new int[25];
	int m_b = 0;
	int[] m_chan = new int[33];
	int m_r = 0;
	int m_a = 0;
	float m_J_Scale_X = (float)0;
	float m_J_Scale_Y = (float)0;
	float m_J_Rot = (float)0;
	float[] m_plr = new float[512];
	int m_LChan = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_KeyPadMouse = 0;
	float m_fz = (float)0;
	int m_LevSize = 0;
	int m_y = 0;
	int m_e = 0;
	int m_x = 0;
	int m_ID = 0;
	int[] m_grid = new int[51200];
	int m_f = 0;
	int m_p = 0;
	int m_MostParticles = 250;
	float[] m_Part = new float[5100];
	int m_s = 0;
	int m_Score = 0;
	public final int p_PlaySFX(int index,float rate,float vol,float pan){
		if(((int)(m_Set[5])==1) || ((int)(m_Set[5])==2)){
			m_LChan+=1;
			// Sounds rotate through channels 0 to 23. The oldest slot is stopped and reused, so at
			// most 24 overlap.
			m_LChan = (int)((m_LChan) % 24);
			if(m_LChan<0){
				m_LChan = 0;
			}
			if(m_LChan>31){
				m_LChan = 0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[index],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],rate);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],vol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],pan);
		}
		return 0;
	}
	public final int p_Text(float px,float py,String newtext,float align,float lineheight){
		int lines = 0;
		int tw = 0;
		String t = " "+newtext;
		// This pass measures width only. With the leading space it stops one short, so tw covers
		// newtext.length() glyph advances. The escape pair is skipped here too.
		for(int i=0;i<=t.length()-1-1;i+=1){
			int f = (int)(t.charAt(i)-32);
			float ofs = (float)(0);
			if(f==140){
				i+=1;
				ofs = (float)(2);
			}
			if(f==77 || f==87){
				ofs =ofs+ (float)(2);
			}
			if(f==45 || f==55){
				ofs =ofs+ (float)(1);
			}
			if(f==70 || f==73 || f==76){
				ofs =ofs+ (float)(-3);
			}
			if(f==83 || f==74 || f==75 || f==82 || f==84 || f==78 || f==90){
				ofs =ofs+ (float)(-1);
			}
			tw+=(m_imgd[m_J_Font*3]+ofs)*m_J_Scale_X;
		}
		float tx = px;
		float ty = py;
		float t_fsx = (float)(0);
		float t_fsy = (float)(0);
		lineheight =lineheight- (float)(1);
		// align scales a shift of tw/2 back along the text direction. At rotation 0 with tw = 100:
		// align 0 leaves px, 1 starts 50 left (centred), 2 starts 100 left.
		tx =tx+ (float)(Math.sin((-m_J_Rot-90) * bb_std_lang.D2R))*(float)(tw)*(align/(float)(2));
		ty =ty- (float)(Math.cos((-m_J_Rot-90) * bb_std_lang.D2R))*(float)(tw)*(align/(float)(2));
		// A lineheight of 1 gives no vertical shift. A larger value moves the start up by half of
		// (lineheight - 1) glyph heights.
		tx =tx+ (float)(Math.sin(-m_J_Rot * bb_std_lang.D2R))*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(lineheight/(float)(2));
		ty =ty- (float)(Math.cos(-m_J_Rot * bb_std_lang.D2R))*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(lineheight/(float)(2));
		t_fsx = tx;
		t_fsy = ty;
		for(int i=0;i<=t.length()-1-1+1;i+=1){
			int f = (int)(t.charAt(i)-32);
			float ofs = (float)(0);
			// Code 172 (f == 140) marks a two-character escape. The next character's raw code
			// picks a special glyph 96 to 108, moved up by 16 when m_KeyPadMouse is 0.
			if(f==140){
				i+=1;
				ofs = (float)(4);
				f = (int)(t.charAt(i));
				if(f==74){
					f = 96;
				}else if(f==75){
					f = 97;
				}else if(f==76){
					f = 98;
				}else if(f==73){
					f = 99;
				}else if(f==85){
					f = 100;
					ofs = (float)(6);
				}else if(f==79){
					f = 101;
					ofs = (float)(6);
				}else if(f==81){
					f = 102;
				}else if(f==69){
					f = 103;
				}else if(f==70){
					f = 104;
				}else if(f==87){
					f = 105;
				}else if(f==83){
					f = 106;
				}else if(f==65){
					f = 107;
				}else if(f==68){
					f = 108;
				}
				if(m_KeyPadMouse==0){
					f+=16;
				}
			}
			if(f==77 || f==87){
				ofs = (float)(2);
			}
			if(f==45 || f==55){
				ofs = (float)(1);
			}
			if(f==70 || f==73 || f==76){
				ofs = (float)(-3);
			}
			if(f==83 || f==74 || f==75 || f==82 || f==84 || f==78 || f==90){
				ofs = (float)(-1);
			}
			// A literal backslash followed by n starts a new line: drawing returns to the first
			// line's start and drops by lines times the glyph height. f = -32 then suppresses both
			// the draw and the advance for that pair.
			if((int)(t.charAt(i))==92 && (int)(t.charAt(i+1))==110){
				i+=1;
				f = -32;
				lines+=1;
				tx = t_fsx;
				ty = t_fsy;
				tx =tx+ (float)(Math.sin((-m_J_Rot+180) * bb_std_lang.D2R))*((m_imgd[m_J_Font*3+1]+ofs)*m_J_Scale_Y*lines);
				ty =ty- (float)(Math.cos((-m_J_Rot+180) * bb_std_lang.D2R))*((m_imgd[m_J_Font*3+1]+ofs)*m_J_Scale_Y*lines);
			}
			// Code 0, the space, advances but is never drawn.
			if(f>0 && f<128){
				p_DrawImg(m_J_Font,tx,ty,f);
			}
			if(f>-32){
				tx =tx+ (float)(Math.sin((-m_J_Rot+90) * bb_std_lang.D2R))*((m_imgd[m_J_Font*3]+ofs)*m_J_Scale_X);
				ty =ty- (float)(Math.cos((-m_J_Rot+90) * bb_std_lang.D2R))*((m_imgd[m_J_Font*3]+ofs)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		m_n = 0;
		// Clears entries 0 to 499; 500 to 511 keep their values.
		do{
			m_plr[m_n] = (float)(0);
			m_n+=1;
		}while(!(m_n>499));
		return 0;
	}
	public final int p_MakeTower(int seed){
		//pick level size
		m_LevSize = 48;
		if(seed%5==0){
			m_LevSize = 72;
		}
		if(seed%10==2){
			m_LevSize = 95;
		}
		if(seed%10==7){
			m_LevSize = 120;
		}
		//seed random number generator
		bb_random.g_Seed = 12345+3*seed;
		m_n = 0;
		while(m_n<=seed%37){
			m_r = (int)(bb_random.g_Rnd2((float)(0),(float)(2)));
			m_n+=1;
		}
		m_plr[201] = (float)(2);
		m_plr[202] = (float)(0);
		m_plr[203] = (float)(2);
		m_plr[204] = bb_random.g_Rnd2((float)(5),(float)(9));
		m_plr[211] = bb_random.g_Rnd2((float)(5),(float)(16));
		m_plr[212] = bb_random.g_Rnd2((float)(5),(float)(16));
		m_plr[213] = bb_random.g_Rnd2((float)(5),(float)(16));
		m_plr[214] = bb_random.g_Rnd2((float)(5),(float)(16));
		m_y = 0;
		do{
			m_e = 1;
			// Counters 211 to 214 tick down once per row. On expiry, a one-in-five draw picks a
			// new value for 201 to 204 and a new countdown of 5 to 16.
			do{
				m_plr[m_e+210] -= (float)(1);
				if(m_plr[m_e+210]<(float)(1)){
					if(bb_random.g_Rnd2((float)(0),(float)(5))<(float)(1)){
						m_plr[m_e+200] = (float)Math.floor(bb_random.g_Rnd2((float)(0),(float)(3)));
						if(m_e==4){
							m_plr[204] = bb_random.g_Rnd2((float)(5),(float)(9));
						}
						m_plr[m_e+210] = bb_random.g_Rnd2((float)(5),(float)(16));
					}
				}
				m_e+=1;
			}while(!(m_e>4));
			m_x = 0;
			do{
				// Each cell owns 10 slots in m_grid. Only slot 0, the cell type, is written here.
				m_ID = (m_y*16+m_x)*10;
				m_grid[m_ID] = 0;
				if(m_x==0 || m_x==15){
					m_grid[m_ID] = 1;
				}
				if(m_x<m_plr[201]+(float)(1)){
					m_grid[m_ID] = 1;
				}
				if(m_x>(float)(14)-m_plr[203]){
					m_grid[m_ID] = 1;
				}
				if(bb_math.g_Abs2(m_x-m_plr[204])<m_plr[202]-(float)(1)){
					m_grid[m_ID] = 1;
				}
				m_x+=1;
			}while(!(m_x>15));
			m_f = 0;
			if(m_y>10){
				m_f = (int)(bb_random.g_Rnd2((float)(-6),(float)(6)));
			}
			if(m_f==1){
				m_x = 0;
				do{
					m_ID = (m_y*16+m_x)*10;
					m_grid[m_ID] = 1;
					m_x+=1;
				}while(!(m_x>5));
			}
			if(m_f==2){
				m_x = 10;
				do{
					m_ID = (m_y*16+m_x)*10;
					m_grid[m_ID] = 1;
					m_x+=1;
				}while(!(m_x>15));
			}
			if(m_f==3){
				m_x = 5;
				do{
					m_ID = (m_y*16+m_x)*10;
					m_grid[m_ID] = 1;
					m_x+=1;
				}while(!(m_x>10));
			}
			// If column r is empty in this row, the row gets no type 2 cell.
			m_r = (int)(p_Rand((float)(1),(float)(14)));
			m_x = 0;
			do{
				m_ID = (m_y*16+m_x)*10;
				if(m_grid[m_ID]==1){
					if(m_x==m_r){
						m_grid[m_ID] = 2;
					}
				}
				m_x+=1;
			}while(!(m_x>15));
			m_y+=1;
		}while(!(m_y>127));
		return 0;
	}
	public final int p_FreeParticle(){
		int f = -1;
		// The scan is inclusive, covering 251 slots. It returns the last free slot's base index,
		// or -1 when all are in use.
		for(int n=0;n<=m_MostParticles;n+=1){
			if(m_Part[n*10]==(float)(0)){
				f = n*10;
			}
		}
		return f;
	}
	public final int p_ThrowParticle(float px,float py,int t,int a,float rot,float r){
		// -3717 is the sentinel for a random direction or speed.
		if(rot==(float)-3717){
			rot = bb_random.g_Rnd2((float)(0),(float)(360));
		}
		if(r==(float)-3717){
			r = bb_random.g_Rnd2((float)(3),(float)(8));
		}
		int n = p_FreeParticle();
		if(n>-1){
			m_Part[n+0] = (float)(t);
			m_Part[n+1] = px;
			m_Part[n+2] = py;
			// Angle 0 throws straight up. With rot 90 and r 5, the velocity is (5, about 0).
			m_Part[n+3] = (float)(Math.sin(bb_std_lang.D2R * rot))*r;
			m_Part[n+4] = -(float)(Math.cos(bb_std_lang.D2R * rot))*r;
			m_Part[n+5] = bb_random.g_Rnd2((float)(0),(float)(360));
			m_Part[n+6] = bb_random.g_Rnd2((float)(-8),(float)(8));
			m_Part[n+7] = bb_random.g_Rnd2((float)(0.7),(float)(1.3));
			m_Part[n+8] = (float)(a);
			m_Part[n+9] = p_Rand((float)(0),(float)(255));
		}
		return 0;
	}
	public final int p_AddParticle(int t,float px,float py,float vx,float vy,int im,int c,int l){
		int n =p_FreeParticle();
		if(n>-1){
			m_Part[n+0] = (float)(t);
			m_Part[n+1] = px;
			m_Part[n+2] = py;
			m_Part[n+3] = vx;
			m_Part[n+4] = vy;
			m_Part[n+5] = p_Rand((float)(0),(float)(360));
			m_Part[n+6] = bb_random.g_Rnd2((float)(-7),(float)(7));
			m_Part[n+7] = (float)(l+1);
			m_Part[n+8] = (float)(c);
			m_Part[n+9] = (float)(im);
		}
		return 0;
	}
	public final int p_Gimme(int amount,float px,float py){
		m_Score+=amount;
		p_AddParticle(99,px,py,(float)(0),(float)(-0.25),amount,3,0);
		return 0;
	}
	public final int p_MoveBall(){
		//with bouncing
		m_plr[1] += m_plr[3];
		m_plr[2] += m_plr[4];
		// Gravity is added only while below 8, so fall speed tops out just above 8 (at most 8.25).
		if(m_plr[4]<(float)(8)){
			m_plr[4] += (float)(0.25);
		}
		m_plr[13] = m_plr[3];
		m_plr[14] = m_plr[4];
		m_a = (int)(m_plr[1]/m_fz);
		m_b = (int)(m_plr[2]/m_fz);
		//check for colliding with solid cells
		for(m_x=m_a-2;m_x<=m_a+2;m_x+=1){
			for(m_y=m_b-2;m_y<=m_b+2;m_y+=1){
				if(m_x>-1 && m_y>-1 && m_x<16 && m_y<m_LevSize+1){
					m_ID = (m_y*16+m_x)*10;
					if(m_grid[m_ID]==1 || m_grid[m_ID]==2){
						if(bb_math.g_Abs2(m_plr[1]-(float)(m_x)*m_fz)<m_fz && bb_math.g_Abs2(m_plr[2]+m_plr[4]-(float)(m_y)*m_fz)<m_fz){
							if(m_plr[4]>(float)(0)){
								m_plr[14] = (float)(-6);
								if(m_plr[5]==(float)(1)){
									p_PlaySFX(2,bb_random.g_Rnd2((float)(0.6),(float)(1.4)),(float)(1),(float)(0));
								}
								// Columns 0 and 15 bounce the ball but are never broken or scored.
								if(m_x>0 && m_x<15){
									m_plr[32] = m_plr[32]+(float)(1);
									if(m_plr[5]==(float)(1)){
										//burst some
										m_p = 0;
										do{
											p_ThrowParticle((float)(m_x)*m_fz+bb_random.g_Rnd2((float)(0),m_fz),(float)(m_y)*m_fz+bb_random.g_Rnd2((float)(0),m_fz),2,(int)(bb_random.g_Rnd2((float)(1),(float)(8.99))),-3717,-3717);
											m_p+=1;
										}while(!(m_p>6));
										p_PlaySFX(p_Rand((float)(21),(float)(26)),bb_random.g_Rnd2((float)(0.5),(float)(1.5)),(float)(1),(float)(0));
										p_PlaySFX(p_Rand((float)(31),(float)(36)),bb_random.g_Rnd2((float)(0.5),(float)(1.5)),(float)(1),(float)(0));
										m_s = 5;
										// Type 2 cells, one chosen per row in p_MakeTower, score
										// 25 instead of 5.
										if(m_grid[m_ID]==2){
											m_s = 25;
										}
										p_Gimme(m_s,m_plr[1],m_plr[2]);
										m_plr[16] = m_plr[13]*bb_random.g_Rnd2((float)(1),(float)(3));
									}
									m_grid[m_ID] = 0;
								}
							}
						}
						if(bb_math.g_Abs2(m_plr[1]-(float)(m_x)*m_fz)<m_fz && bb_math.g_Abs2(m_plr[2]+m_plr[4]-(float)(m_y)*m_fz)<m_fz){
							if(m_plr[4]<(float)(0)){
								m_plr[14] = (float)(3);
								if(m_x>0 && m_x<15){
									m_plr[32] = m_plr[32]+(float)(1);
									if(m_plr[5]==(float)(1)){
										//burst some
										m_p = 0;
										do{
											p_ThrowParticle((float)(m_x)*m_fz+bb_random.g_Rnd2((float)(0),m_fz),(float)(m_y)*m_fz+bb_random.g_Rnd2((float)(0),m_fz),2,(int)(bb_random.g_Rnd2((float)(1),(float)(8.99))),-3717,-3717);
											m_p+=1;
										}while(!(m_p>6));
										p_PlaySFX(p_Rand((float)(21),(float)(26)),bb_random.g_Rnd2((float)(0.5),(float)(1.5)),(float)(1),(float)(0));
										p_PlaySFX(p_Rand((float)(31),(float)(36)),bb_random.g_Rnd2((float)(0.5),(float)(1.5)),(float)(1),(float)(0));
										m_s = 5;
										if(m_grid[m_ID]==2){
											m_s = 25;
										}
										p_Gimme(m_s,m_plr[1],m_plr[2]);
										m_plr[16] = m_plr[13]*bb_random.g_Rnd2((float)(1),(float)(3));
									}
									m_grid[m_ID] = 0;
								}
							}
						}
						if(bb_math.g_Abs2(m_plr[1]+m_plr[3]-(float)(m_x)*m_fz)<m_fz && bb_math.g_Abs2(m_plr[2]-(float)(m_y)*m_fz)<m_fz){
							m_plr[13] = -m_plr[3];
							if(m_plr[5]==(float)(1)){
								if(m_x==0 && m_plr[3]<(float)(0)){
									p_PlaySFX(p_Rand((float)(31),(float)(36)),bb_random.g_Rnd2((float)(0.5),(float)(0.8)),(float)(1),(float)(0));
								}
								if(m_x==15 && m_plr[3]>(float)(0)){
									p_PlaySFX(p_Rand((float)(31),(float)(36)),bb_random.g_Rnd2((float)(0.5),(float)(0.8)),(float)(1),(float)(0));
								}
							}
							if(m_x>0 && m_x<15){
								m_plr[32] = m_plr[32]+(float)(1);
								if(m_plr[5]==(float)(1)){
									//burst some
									m_p = 0;
									do{
										p_ThrowParticle((float)(m_x)*m_fz+bb_random.g_Rnd2((float)(0),m_fz),(float)(m_y)*m_fz+bb_random.g_Rnd2((float)(0),m_fz),2,(int)(bb_random.g_Rnd2((float)(1),(float)(8.99))),-3717,-3717);
										m_p+=1;
									}while(!(m_p>6));
									p_PlaySFX(p_Rand((float)(21),(float)(26)),bb_random.g_Rnd2((float)(0.5),(float)(1.5)),(float)(1),(float)(0));
										p_PlaySFX(p_Rand((float)(31),(float)(36)),bb_random.g_Rnd2((float)(0.5),(float)(1.5)),(float)(1),(float)(0));
									m_s = 5;
									if(m_grid[m_ID]==2){
										m_s = 25;
									}
									p_Gimme(m_s,m_plr[1],m_plr[2]);
									m_plr[16] = m_plr[13]*bb_random.g_Rnd2((float)(1),(float)(3));
								}
								m_grid[m_ID] = 0;
							}
						}
						if(bb_math.g_Abs2(m_plr[1]+m_plr[3]-(float)(m_x)*m_fz)<m_fz && bb_math.g_Abs2(m_plr[1]-(float)(m_x)*m_fz)>=m_fz && bb_math.g_Abs2(m_plr[2]+m_plr[4]-(float)(m_y)*m_fz)<m_fz*(float)(32)){
						}
					}
				}
			}
		}
		// New velocity is collected in plr[13] and plr[14] and applied only here. Every cell test
		// in this step therefore uses the old velocity, and several hits don't stack.
		m_plr[3] = m_plr[13];
		m_plr[4] = m_plr[14];
		return 0;
	}
}
