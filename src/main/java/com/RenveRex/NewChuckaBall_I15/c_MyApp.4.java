package com.RenveRex.NewChuckaBall_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MostStars=100;
	float m_Star[]=new float[5100];
	float m_J_RetinaD=0.0f;
	int m_imgd[]=new int[100*3];
	int m_n=0;
	int m_Levbr=0;
	int m_Levbg=0;
	int m_Levbb=0;
	int m_r=0;
	int m_mdAll=0;
	
	//touch coordinates
	
	int m_tx[]=new int[10];
	int m_ty[]=new int[10];
	
	//settings scale and alpha
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_A=0.0f;//alpha 0-1 the alpha chanel
	float m_plr[]=new float[512];
	float m_fz=0.0f;
	float m_trail[]=new float[10005];
	int m_LevSize=0; 
	int m_y=0;
	int m_x=0;
	int m_f=0;
	
	int m_LevTile=0;
	int m_GfxUse=0;
	int m_LevOver=0;
	int m_LevBall=0;
	//monsters
	int m_Fly[]=new int[20];
	int m_FlyBit[]=new int[100];
	//guide settings
	String m_AllOut="";
	int m_t=0;
	int m_m=0;
	int m_q=0;
	int m_o=0;
	public final  int p_BuildTower(int t_bl){
		//clear array
		m_n=0;
		while(m_n<=10000){
			m_trail[m_n]=-1000.0f;
			m_n++;
		}
		//reset tower
		p_MakeTower(t_bl);
		this.m_plr[1]=(7*m_fz);
		this.m_plr[(1)+1]=m_fz*(0);
		this.m_plr[3]=4;
		this.m_plr[4]=0;
		this.m_plr[5]=0;
		this.m_plr[31]=0;
		this.m_plr[(31)+1]=0;
		// The seed comes from the level number, and a further t_bl%83 draws are thrown away, so
		// each level is rebuilt identically. Adding, removing or reordering any Rand call below
		// changes every level.
		bb_random.g_Seed=(t_bl*4);
		m_n=0;
		while(m_n<=(t_bl % 83)){
			this.m_r=(int)bb_random.g_Rnd2(0.0f,(2.0f));
			m_n++;
		}
		// Each channel is the Rand result times 20 plus 80, so 2 gives 120.
		this.m_Levbr=(p_Rand(0.0f,(4.0f))*20+80);
		this.m_Levbg=(p_Rand(0.0f,(4.0f))*20+80);
		this.m_Levbb=(p_Rand(0.0f,(4.0f))*20+80);
		this.m_LevTile=p_Rand(0.0f,63.0f);
		this.m_GfxUse=p_Rand(2.0f,5.0f);
		this.m_LevOver=p_Rand(4.0f,16.0f);
		this.m_LevBall=p_Rand(0.0f,63.0f);
		//bit settings for monsters
		m_n=0;
		while(m_n<=19){
			this.m_Fly[m_n]=p_Rand(0.0f,63.0f);
			this.m_FlyBit[m_n]=p_Rand(2.0f,5.0f);
			this.m_FlyBit[(m_n)+20]=p_Rand(0.0f,(8.0f)-(1.0f));
			this.m_FlyBit[(m_n)+40]=p_Rand((8.0f),32.0f-1.0f);
			this.m_FlyBit[(m_n)+60]=p_Rand(32.0f,(48.0f)-(1.0f));
			m_n=m_n+1;
		}
		this.m_x=p_Rand(4.0f,(12.0f)-(1.0f));
		this.m_plr[1]=(m_x*m_fz);
		this.m_plr[3]=4;
		//random start direction
		if((bb_random.g_Rnd2(0.0f,(2.0f)))<1){
			this.m_plr[3]=-4;
		}
		this.m_y=(int)(this.m_plr[3]);
		// Guide mode skips the simulation and only records a letter: A–H for start columns 4–11
		// moving right (+4), a–h for moving left.
		if(1==bb_.g_ProduceGuide){
			//guide letter from start column and direction
			if(this.m_x==4){
				if(this.m_y==4){
					this.m_AllOut=this.m_AllOut+"A";
				}
				if(this.m_y==-4){
					this.m_AllOut=this.m_AllOut+"a";
				}
			}
			if(this.m_x==5){
				if(this.m_y==4){
					this.m_AllOut=this.m_AllOut+"B";
				}
				if(this.m_y==-4){
					this.m_AllOut=this.m_AllOut+"b";
				}
			}
			if(this.m_x==6){
				if(this.m_y==4){
					this.m_AllOut=this.m_AllOut+"C";
				}
				if(this.m_y==-4){
					this.m_AllOut=this.m_AllOut+"c";
				}
			}
			if(this.m_x==7){
				if(this.m_y==4){
					this.m_AllOut=this.m_AllOut+"D";
				}
				if(this.m_y==-4){
					this.m_AllOut=this.m_AllOut+"d";
				}
			}
			if(this.m_x==8){
				if(this.m_y==4){
					this.m_AllOut=this.m_AllOut+"E";
				}
				if(this.m_y==-4){
					this.m_AllOut=this.m_AllOut+"e";
				}
			}
			if(this.m_x==9){
				if(this.m_y==4){
					this.m_AllOut=this.m_AllOut+"F";
				}
				if(this.m_y==-4){
					this.m_AllOut=this.m_AllOut+"f";
				}
			}
			if(this.m_x==10){
				if(this.m_y==4){
					this.m_AllOut=this.m_AllOut+"G";
				}
				if(this.m_y==-4){
					this.m_AllOut=this.m_AllOut+"g";
				}
			}
			if(this.m_x==11){
				if(this.m_y==4){
					this.m_AllOut=this.m_AllOut+"H";
				}
				if(this.m_y==-4){
					this.m_AllOut=this.m_AllOut+"h";
				}
			}
		}else{
			//store inital position
			this.m_plr[21]=this.m_plr[1];
			this.m_plr[23]=this.m_plr[3];
			m_t=0;
			m_m=0;
			// This simulates 5000 ball steps. x goes in trail[m] and y in trail[m+5000], and only
			// while y is below LevSize*fz; m_t ends as the last such step.
			while(m_m<=4999){
				p_MoveBall();
				if((this.m_plr[2])<(m_LevSize*m_fz)){
					m_t=m_m;
					this.m_trail[m_m]=this.m_plr[1];
					this.m_trail[m_m+5000]=this.m_plr[2];
				}
				m_m=m_m+1;
			}
			//reset tower
			p_MakeTower(t_bl);
			// The generator is reseeded with a different seed (t_bl*5, skipping t_bl%79 draws), so
			// object placement is deterministic but follows a different sequence from the layout.
			bb_random.g_Seed=t_bl*5;
			m_n=0;
			while(m_n<=t_bl % 79){
				this.m_r=(int)bb_random.g_Rnd2(0.0f,(2.0f));
				m_n++;
			}
			m_n=0;
			while(m_n<=9){
				m_q=0;
				do{
					// Trail indexes start at 30, so no object sits at the very start of the path.
					m_f=p_Rand((30.0f),m_t);
					m_q=m_q+1;
					//distance check
					m_m=0;
					// Checks run only against objects already placed, so the first object is
					// accepted as drawn. For the first 100 tries a draw needs 128 of y spacing,
					// for tries up to 200 it needs 64, and y below 150 is always rejected.
					while(m_m<=m_n-1){
						this.m_y=(int)(this.m_trail[m_f+5000]);
						m_t=(int)(this.m_plr[(m_m*5)+51]);
						if(((bb_math.g_Abs(m_y-m_t))<64)&&m_q<200){
							m_f=-1;
						}
						if(((bb_math.g_Abs(m_y-m_t))<128)&&m_q<100){
							m_f=-1;
						}
						if(this.m_y<150){
							m_f=-1;
						}
						m_m++;
					}
				}while( m_f<=-1);
				// Each object uses 5 slots from plr[50]: x, y, the flag 1, and the last y checked.
				// Ten objects fill plr[50..99].
				this.m_plr[m_n*5+50]=this.m_trail[m_f];
				this.m_plr[m_n*5+51]=this.m_trail[m_f+5000];
				this.m_plr[m_n*5+52]=1;
				this.m_plr[m_n*5+53]=m_y;
				m_n=m_n+1;
			}
			this.m_plr[7]=7;
			//reset start position
			this.m_plr[(1)]=7*m_fz;
			this.m_plr[(1)+1]=m_fz*(0);
			this.m_plr[3]=4;
			this.m_plr[4]=0.0f;
			this.m_plr[5]=0.0f;
			this.m_plr[31]=0.0f;
			this.m_plr[(31)+1]=0.0f;
		}
		return 0;
	}
	public final  int p_Alpha(float t_aa){
		this.m_J_A=t_aa;
		return 0;
	}
	public final  int p_DoStars(float t_stx,float t_sty){
		p_ResetDraw();
		// Each star uses 10 floats: [0] frame, [1] x, [2] y, [3] speed and alpha. The loop is
		// inclusive, so 101 stars.
		for(int t_stsl=0;t_stsl<=m_MostStars;t_stsl=t_stsl+1){
			this.m_Star[(t_stsl*10)+1]=this.m_Star[(t_stsl*10)+1]+this.m_Star[(t_stsl*10)+3]*t_stx;
			this.m_Star[(t_stsl*10)+2]=this.m_Star[(t_stsl*10)+2]+this.m_Star[(t_stsl*10)+3]*t_sty;
			//wrap stars that leave the screen
			if((this.m_Star[(t_stsl*10)+1])<-((bb_.g_overscan+16.0f)*1.0f)){
				// The shift is the screen size plus 32+2*overscan. With a width of 320 and
				// overscan 0, x=-16.5 becomes 335.5, just inside the right limit of 336.
				this.m_Star[(t_stsl*10)+1]=this.m_Star[(t_stsl*10)+1]+((bb_.g_jscrw+((32.0f+bb_.g_overscan*2.0f))*1.0f));
				this.m_Star[(t_stsl*10)+2]=bb_random.g_Rnd2(-8.0f,(bb_.g_jscrh+8.0f));
				this.m_Star[(t_stsl*10)+3]=bb_random.g_Rnd2(0.2f,(0.8f));
				this.m_Star[t_stsl*10]=p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_stsl*10+1]>bb_.g_jscrw+((bb_.g_overscan+16.0f)*1.0f)){
				this.m_Star[t_stsl*10+1]=this.m_Star[t_stsl*10+1]-((bb_.g_jscrw+((32.0f+bb_.g_overscan*2.0f))*1.0f));
				this.m_Star[t_stsl*10+2]=bb_random.g_Rnd2(-8.0f,(bb_.g_jscrh+8.0f));
				this.m_Star[t_stsl*10+3]=bb_random.g_Rnd2(0.2f,(0.8f));
				this.m_Star[t_stsl*10]=p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_stsl*10+2]<-((bb_.g_overscan+16.0f)*1.0f)){
				this.m_Star[t_stsl*10+2]=this.m_Star[t_stsl*10+2]+((bb_.g_jscrh+((32.0f+bb_.g_overscan*2.0f))*1.0f));
				this.m_Star[t_stsl*10+1]=bb_random.g_Rnd2(-8.0f,(bb_.g_jscrw+8.0f));
				this.m_Star[t_stsl*10+3]=bb_random.g_Rnd2(0.2f,(0.8f));
				this.m_Star[t_stsl*10]=p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_stsl*10+2]>bb_.g_jscrh+((bb_.g_overscan+16.0f)*1.0f)){
				this.m_Star[t_stsl*10+2]=this.m_Star[t_stsl*10+2]-((bb_.g_jscrh+((32.0f+bb_.g_overscan*2.0f))*1.0f));
				this.m_Star[t_stsl*10+1]=bb_random.g_Rnd2(-8.0f,(bb_.g_jscrw+8.0f));
				this.m_Star[t_stsl*10+3]=bb_random.g_Rnd2(0.2f,(0.8f));
				this.m_Star[t_stsl*10]=p_Rand(0.0f,255.0f);
			}
			this.m_Star[t_stsl*10+5]=this.m_Star[t_stsl*10+5]+this.m_Star[t_stsl*10+6];
			p_Alpha(this.m_Star[t_stsl*10+3]);
			if(t_stsl>8){
				p_DrawImg(96,this.m_Star[t_stsl*10+1],this.m_Star[t_stsl*10+2],this.m_Star[t_stsl*10]);
			}
			// The first nine stars use image 9 and drift further left.
			if(t_stsl<9){
				p_DrawImg(9,this.m_Star[t_stsl*10+1],this.m_Star[t_stsl*10+2],this.m_Star[t_stsl*10] % 16);
				this.m_Star[t_stsl*10+1]=this.m_Star[t_stsl*10+1]-(0.25f*this.m_Star[t_stsl*10+3]);
			}
		}
		p_ResetDraw();
		return 0;
	}
	
	public final  int p_Button(int t_image,float t_x,float t_y,int t_frame){
		p_DrawImg(t_image,t_x,t_y,t_frame);
		//hit test every touch against the image bounds
		m_o=0;
		for(int t_td=0;t_td<=9;t_td=t_td+1){
			// imgd holds width at [i*3] and height at [i*3+1]. A 64-wide image at scale 1 hits
			// within 32 of t_x, edges excluded.
			if((this.m_tx[t_td]>(t_x-m_imgd[t_image*3]*m_J_RetinaD*m_J_Scale_X*0.5f))&&this.m_tx[t_td]<(m_imgd[t_image*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_x)&&this.m_ty[t_td]>(t_y-m_imgd[t_image*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)&&this.m_ty[t_td]<(m_imgd[t_image*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_y)&&this.m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	
}
