package com.RenveRex.NewChuckaBall_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	//Creates an empty App
	public final c_MyApp m_MyApp_new() {
		super.m_App_new();
		return this;
	}
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MostStars=100;
	public final int p_Rand(float t_fa,float t_fb) {
		// Adding 0.99 before the floor makes the upper bound reachable, so Rand(0,255) returns 0
		// to 255 inclusive.
		return (int)(float)(Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f)));
	}
	float[] m_Star=new float[5100];
	//Create the Star Background
	public final int p_ResetStars(int t_newfigure) {
		// Counts outside 1 to 499 keep the previous star count. The inclusive loop fills
		// MostStars+1 stars of 10 floats each; 499 stars end at slot 4996, within 5100.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		//Creates a Background randomly filled with Stars
		int t_astar=0;
		for(t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags) {
		//Loads an Image (automatically resizes for Retina Devices)
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		int t_frflags=t_flags;
		m_img[t_fi]=(bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_frflags));
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh) {
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Font sheets are always 128 frames of 16x16 times Retina. Only the glyph advance is
		// stored in imgd.
		m_img[t_fi]=(bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1));
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	int m_J_Loader=0;
	public final int p_Reload() {
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// A 640x960 screen gets Retina 2, so images are loaded at double size. RetinaD is the
		// reciprocal and shrinks them back when drawn.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[750210];
	int m_c=0;
	int m_Levbr=0;
	int m_Levbg=0;
	int m_Levbb=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_MenuSelect=0;
	int m_g=0;
	int m_h=0;
	int m_MenuTarget=0;
	int m_MenuPickA=0;
	float m_MenuAccel=0.0f;
	float m_MenuPush=0.0f;
	int[] m_chan=new int[33];
	public final int p_Load() {
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		m_Levbr=0;
		m_Levbg=40;
		m_Levbb=80;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			for(m_n=0;m_n<=24;m_n=m_n+1){
				// Integer.parseInt throws NumberFormatException on any non-numeric field, and
				// nothing here catches it.
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// The settings checksum weights each value by its index, so Set[0] never affects
				// it.
				t_sum=t_sum+m_Set[m_n]*m_n;
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				for(m_n=0;m_n<=24;m_n=m_n+1){
					m_Set[m_n]=0;
				}
				m_Set[5]=1;
			}
			m_v=0;
		}
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// Only the Ouya keeps a stored overscan. Everywhere else Set[14] is forced to 1 and no
		// border is used.
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			for(m_w=0;m_w<=7;m_w=m_w+1){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				for(m_b=0;m_b<=31;m_b=m_b+1){
					// Eight 32-bit words unpack into 256 badge flags, so bit b of word w becomes
					// badge w*32+b. Their checksum is a plain sum of the words.
					m_Badge[m_b+m_w*32]=(m_v>>m_b&1)!=0;
				}
				t_sum=t_sum+m_v;
			}
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				for(m_b=0;m_b<=255;m_b=m_b+1){
					m_Badge[m_b]=false;
				}
			}
		}
		m_MenuSelect=1;
		for(m_g=0;m_g<=50013;m_g=m_g+1){
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				for(m_h=0;m_h<=2;m_h=m_h+1){
					m_High[m_g*3+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					t_sum=t_sum+m_High[m_g*3+m_h]*(m_h+4);
					// Each saved high-score entry is seven fields: three value pairs, then a
					// checksum. The first value of each pair goes to slot g*3+h and the second to
					// the same slot plus 150027, which is 50009*3.
					m_High[m_g*3+m_h+150027]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					if(m_High[m_g*3+m_h+150027]>4){
						m_MenuSelect=m_g+2;
					}
					// The entry checksum weights the first values by h+4 and the second values by
					// g+h+3. For entry g=0 with pairs (10,1),(20,0),(30,0), the sum is
					// 10*4+1*3+20*5+30*6=323.
					t_sum=t_sum+m_High[m_g*3+m_h+150027]*(m_g+m_h+3);
					if(m_High[m_g*3+150027]>0){
						m_MenuTarget=m_g/10;
						m_MenuPickA=m_g/10;
					}
				}
				m_c+=6;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c+=1;
				// A bad checksum discards the entry. So does a save where Set[4] was below 2,
				// which includes any save whose settings checksum failed. After loading, Set[4] is
				// always 2.
				if(t_sum!=m_v || m_Set[4]<2){
					m_MenuSelect=0;
					m_MenuPickA=0;
					m_MenuTarget=0;
					for(m_h=0;m_h<=2;m_h=m_h+1){
						m_High[m_g*3+m_h]=0;
						m_High[m_g*3+m_h+150027]=0;
					}
				}
			}
		}
		m_Set[4]=2;
		m_MenuAccel=0.0f;
		m_MenuPush=0.0f;
		return 0;
	}
	//Sets up the app state on startup
	@Override
	public final int p_OnCreate() {
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		p_ResetStars(100);
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		//Create the Images on Startup
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		for(m_n=0;m_n<=14;m_n=m_n+1){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
		}
		for(m_n=0;m_n<=127;m_n=m_n+1){
			m_Badge[m_n]=false;
		}
		for(m_n=0;m_n<=18;m_n=m_n+1){
			m_but[m_n]=0;
		}
		for(m_n=0;m_n<=24;m_n=m_n+1){
			m_Set[m_n]=0;
		}
		m_Set[5]=1;
		for(m_n=0;m_n<=150027;m_n=m_n+1){
			m_High[m_n]=0;
		}
		// The zeroed defaults set just above are what remain when no save exists. Set[5]=1 stays
		// the default.
		p_Load();
		for(m_n=0;m_n<=32;m_n=m_n+1){
			m_chan[m_n]=m_n;
		}
		return 0;
	}
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	int m_Orientation=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_r=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	float m_JMV=0.0f;
	//Draws on the screen
	@Override
	public final int p_OnRender() {
		float t_rscaleX=0.0f;
		float t_rscaleY=0.0f;
		float t_o2=0.0f;
		//Firstly we tick over how many frames we've had
		if(bb_app.g_Millisecs()-m_lmsr>0){
			// A zero gap between frames keeps the previous rate instead of dividing by zero. The
			// average blends 9 parts old with 1 part new, so a 16 ms frame moves it toward 62.
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		//Manually clear the screen with a rect, so we can clear it to any colour and alpha we want
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		//Orientation check
		//1 = Wide Screen, 0 = Tall Screen
		m_Orientation=1;
		// This test uses last frame's virtual size to choose this frame's virtual resolution. It
		// is checked again below once that size is recomputed.
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		bb_.g_rawscrw=640.0f;
		bb_.g_rawscrh=480.0f;
		if(m_Orientation==0){
			bb_.g_rawscrw=1024.0f;
			bb_.g_rawscrh=768.0f;
		}
		//Very tall screens use a larger virtual resolution
		if((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth()>1.6f){
			bb_.g_rawscrw=1280.0f;
			bb_.g_rawscrh=840.0f;
		}
		m_scaleX=(float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f;
		m_scaleX=m_scaleX/bb_.g_rawscrw;
		m_scaleY=(float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f;
		m_scaleY=m_scaleY/bb_.g_rawscrh;
		t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
		t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// The larger scale always wins; the closeness test only matters when the two are equal.
		// For a 1280x720 landscape screen, scaleX=2 and scaleY=1.5, so scale 2 is used and the
		// visible area is 640x360.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		//Each sprite entry takes 15 floats: type/image, x, y, rotation, w, h, frame, alpha, ..., r, g, b
		if(m_sprtup>0){
			// m_sprtup counts floats, not sprites. A trailing partial entry of fewer than 15
			// floats is not drawn.
			for(m_n=0;m_n<=m_sprtup-15;m_n=m_n+15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_5=m_sprt[m_n];
				if(t_5==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_5==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_5==-3715.0f){
							// For lines, slots 4 and 5 hold the end point rather than a size, so
							// they also get the overscan offset.
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
						}else{
							// Other negative codes draw nothing. An image index must be below 100
							// and must have been loaded.
							if(m_sprt[m_n]>-1.0f){
								if(m_img[(int)(m_sprt[m_n])]!=null){
									bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
								}
							}
						}
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	float[] m_plr=new float[512];
	int m_LChan=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_GuideLev=0;
	int m_KeyPadMouse=0;
	float m_fz=0.0f;
	float m_fzs=0.0f;
	float[] m_trail=new float[10005];
	int m_LevSize=0;
	int m_y=0;
	int m_e=0;
	int m_x=0;
	int m_ID=0;
	int[] m_grid=new int[51200];
	int m_f=0;
	int m_LevTile=0;
	int m_GfxUse=0;
	int m_LevOver=0;
	int m_LevBall=0;
	int[] m_Fly=new int[20];
	int[] m_FlyBit=new int[100];
	String m_AllOut="";
	int m_t=0;
	int m_m=0;
	int m_p=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_s=0;
	int m_Score=0;
	int m_q=0;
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
	int m_u=0;
	int m_wr=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int[] m_FlyPos=new int[200];
	int m_Caught=0;
	int[] m_FlyOrd=new int[20];
	float[] m_Trail2=new float[1000];
	int m_EndofGame=0;
	int m_ShowScore=0;
	int m_PausedMenu=0;
	float m_CogSpin=0.0f;
	int m_Ending=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_d=0;
	int m_z=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	float m_BadgesScr=0.0f;
	float m_BadgesAimScr=0.0f;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
}
