/*
 * Runs a single-screen arcade game. A ball is launched from the top of a generated tower, bounces
 * down through breakable cells and collects ten markers placed along a simulated path, with level
 * select, pause, options and credits screens around it. Each p_OnUpdate call dispatches on
 * m_GameMode and queues draw commands (p_DrawImg, p_Rect, p_Oval, p_Text) into the m_sprt array,
 * and p_OnRender replays that queue scaled from virtual coordinates to the device. Settings, badge
 * bits and per-level scores persist as one pipe-separated string with checksums through p_Save and
 * p_Load, and assets load one per update through the m_J_Loader step counter before any screen
 * runs. Many int fields such as m_n, m_x, m_y, m_a and m_b are shared scratch variables that
 * several methods overwrite, so a call can change a caller's loop variable.
 */
package com.RenveRex.NewChuckaBall_I15;

/**
 * Keeps all state in fields, and the arrays are flat records addressed by index arithmetic (ten
 * floats per star or particle, fifteen per queued draw entry) rather than objects.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	//Creates an empty App
	public final c_MyApp m_MyApp_new() {
		super.m_App_new();
		return this;
	}
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	/**
	 * Highest star index in use. Loops run from 0 to m_MostStars inclusive, so the value 100 gives
	 * 101 stars of ten floats each.
	 */
	int m_MostStars=100;
	/**
	 * Floors a random float drawn between t_fa and t_fb+0.99, which turns the pair into an
	 * inclusive integer range: p_Rand(0,255) can give any value from 0 to 255, and p_Rand(1,14)
	 * any column from 1 to 14.
	 */
	public final int p_Rand(float t_fa,float t_fb) {
		return (int)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f));
	}
	/**
	 * Star records of ten floats: slot 0 image frame, 1 and 2 position, 3 a factor used both as
	 * drift speed and as draw alpha, 5 rotation and 6 rotation step. 5100 floats hold records up
	 * to index 509, above the 499 cap that p_ResetStars allows.
	 */
	float[] m_Star=new float[5100];
	//Create the Star Background
	public final int p_ResetStars(int t_newfigure) {
		// Only counts from 1 to 499 replace the current count. Zero, negatives and 500 or more
		// keep the old m_MostStars, which keeps every record inside m_Star.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		//Creates a Background randomly filled with Stars
		int t_astar=0;
		for(t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			// Frame 0–255 is picked at random; p_DoStars draws it from image 96 for most stars and
			// takes it modulo 16 for the first nine.
			m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			// Positions start up to 8 virtual pixels outside the screen on each side, using the
			// virtual size g_jscrw x g_jscrh left by the last render.
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			// The same value sets how far the star drifts per scroll step and how opaque it is, so
			// faint stars also move slowly.
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			// Rotation changes by up to half a degree per p_DoStars call, in either direction.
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
	/**
	 * Loaded images by slot number; queued draw entries in m_sprt refer to these slot numbers.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot: width, height and frame count. Image slots store the
	 * retina-scaled frame size; font slots store the glyph advance and line height that p_Text
	 * reads instead.
	 */
	int[] m_imgd=new int[300];
	/**
	 * Image slot of the font that p_Text draws with, set by p_LoadFont.
	 */
	int m_J_Font=0;
	/**
	 * Picks the file variant and frame size from m_J_Retina, which must already be 1, 2 or 4. With
	 * 2, "menu" becomes "menu-hd.png" and a 256x256 frame request becomes 512x512. While
	 * m_J_Retina is still 0, as it is before p_Reload or p_Loader first set it, the requested
	 * frame size would be 0.
	 */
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
		m_img[t_fi]=(bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags));
		// Stored sizes are the enlarged ones; p_OnRender and p_Button multiply them back by
		// m_J_RetinaD to get virtual-pixel sizes.
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-frame glyph sheet whose frames are always 16x16 times m_J_Retina, whatever t_fw
	 * and t_fh are. Those two are kept only as the advance width and line height that p_Text uses,
	 * and t_fi becomes the active font.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh) {
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=(bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1));
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Loader step. 0 means idle and lets p_OnUpdate run the game screens; 1 to 48 name the asset
	 * that p_Loader loads on the next update.
	 */
	int m_J_Loader=0;
	/**
	 * Resets the clear colour to opaque black, recomputes the retina factor from the device size,
	 * loads the logo and font the loading screen needs, and sets m_J_Loader to 1 so p_OnUpdate
	 * starts stepping through p_Loader. A device of 800x480 passes the 630 test and gets
	 * m_J_Retina 2 with m_J_RetinaD 0.5.
	 */
	public final int p_Reload() {
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// Tested after the 630 check so that larger screens overwrite it. m_J_RetinaD is always
		// the reciprocal of m_J_Retina, which shrinks the larger frames back to virtual size when
		// drawn.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Level number being played. p_Menu sets it to (group-1)*10+pick, and p_LoadGame and
	 * p_LoadMenu use it to build the tower and to index its scores.
	 */
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * m_Paused is 1 while the pause panel is up, m_PausedMove is 1 while it slides in and -1 while
	 * it slides out, and m_PausedIn is its vertical position in virtual pixels.
	 */
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Badge notice slots: m_BadgeGet holds the badge id shown in a slot and m_BadgeTick its
	 * animation tick (0 means the slot is idle), as p_ShowBadges reads them.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * One flag per badge id 0–255; p_Save packs them into eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual buttons indexed like the p_PlayKey actions (0, 3, 5, 8, 10–17), plus 19 for back. A
	 * value of 1 is a one-update press from the on-screen pad, 2 a held iCade key, and 0 released.
	 */
	int[] m_but=new int[20];
	/**
	 * Persistent settings read by index: 4 marks the save layout, 5 the sound mode, 10 to 12 the
	 * on-screen pad position and size, and 14 the overscan.
	 */
	int[] m_Set=new int[25];
	/**
	 * Two tables of three ints per level index g. Scores sit at g*3+h, and a second value sits at
	 * g*3+h+150027; p_LoadMenu fills it with the marker count and the menu shows it as the level
	 * rating.
	 */
	int[] m_High=new int[750210];
	/**
	 * Read cursor into the split save fields during p_Load; p_CreditBox reuses it as a colour
	 * value.
	 */
	int m_c=0;
	/**
	 * Background clear colour for the current screen; p_BuildTower picks a new one per level.
	 */
	int m_Levbr=0;
	int m_Levbg=0;
	int m_Levbb=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_MenuSelect=0;
	int m_g=0;
	int m_h=0;
	/**
	 * m_MenuTarget is a group index the menu should scroll to once (-1 when none is pending);
	 * m_MenuPickA is the highlighted group.
	 */
	int m_MenuTarget=0;
	int m_MenuPickA=0;
	float m_MenuAccel=0.0f;
	float m_MenuPush=0.0f;
	/**
	 * Maps a rotating channel number to an audio channel; p_OnCreate fills it with 0..32.
	 */
	int[] m_chan=new int[33];
	/**
	 * Reads back the string that p_Save writes: 25 settings and their checksum, eight badge words
	 * and their checksum, then one seven-field record per level (three score and rating pairs plus
	 * a checksum). Each block is kept only if its checksum matches, and a failing block is reset
	 * on its own rather than the whole save; m_c tracks the next field to read. Integer.parseInt
	 * throws on any field that is not a number.
	 */
	public final int p_Load() {
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		m_Levbr=0;
		m_Levbg=40;
		m_Levbb=80;
		// Prints the raw save text when g_DebugMode is 1, which p_OnUpdate toggles from a hotkey.
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// With fewer than 25 fields, as in a short or empty save, the settings block is skipped
		// and the defaults set by p_OnCreate stay.
		if(bb_std_lang.length(t_bits)>24){
			for(m_n=0;m_n<=24;m_n=m_n+1){
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Each setting is weighted by its index, so m_Set[0] never affects the sum.
				// m_Set[5]=1 and m_Set[14]=64 alone give 5 + 896 = 901.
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
				// A mismatch zeroes every setting except the sound mode, which goes back to 1, a
				// value p_PlaySFX treats as sound on.
				m_Set[5]=1;
			}
			m_v=0;
		}
		// Lower bounds for the on-screen pad: x and y offsets are at least 64 virtual pixels, and
		// a size below 8 tenths jumps to 10 tenths, not 8.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		// An overscan setting below 1 becomes 64 virtual pixels.
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// Only when g_isOuya is 1 does the saved setting drive g_overscan. Otherwise overscan is
		// forced to 0 and the setting is pinned to 1, so the next save stores that.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// The badge block needs its eight words and the checksum after the cursor, which are
		// fields m_c to m_c+8.
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			for(m_w=0;m_w<=7;m_w=m_w+1){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				for(m_b=0;m_b<=31;m_b=m_b+1){
					// Bit b of word w is badge w*32+b, so bit 3 of word 1 is badge 35.
					m_Badge[m_b+m_w*32]=(m_v>>m_b&1)!=0;
				}
				// The checksum is the plain sum of the words. Int overflow wraps the same way in
				// p_Save, so large words still match.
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
				// A mismatch clears all 256 badges.
				for(m_b=0;m_b<=255;m_b=m_b+1){
					m_Badge[m_b]=false;
				}
			}
		}
		m_MenuSelect=1;
		// One record per level index 0..50013, read in order while the guard below holds. The
		// guard asks for more than m_c+20 fields, room for three seven-field records, before
		// reading one.
		for(m_g=0;m_g<=50013;m_g=m_g+1){
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				for(m_h=0;m_h<=2;m_h=m_h+1){
					m_High[m_g*3+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					// Scores are weighted by h+4 and ratings by g+h+3. For g=0 with scores 10,0,0
					// and ratings 7,0,0 the checksum is 10*4 + 7*3 = 61.
					t_sum=t_sum+m_High[m_g*3+m_h]*(m_h+4);
					m_High[m_g*3+m_h+150027]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					// A rating above 4 moves the selection past this level.
					if(m_High[m_g*3+m_h+150027]>4){
						m_MenuSelect=m_g+2;
					}
					t_sum=t_sum+m_High[m_g*3+m_h+150027]*(m_g+m_h+3);
					// Tests the record's first rating on each of the three passes. A nonzero one
					// points the menu scroll target and the highlighted group at g/10, the group
					// this level belongs to.
					if(m_High[m_g*3+150027]>0){
						m_MenuTarget=m_g/10;
						m_MenuPickA=m_g/10;
					}
				}
				m_c+=6;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c+=1;
				// A bad checksum, or any save whose m_Set[4] is below 2, wipes this level's six
				// values and resets the menu selection to group 0.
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
		// Marks the settings layout, so the next p_Save writes 2 in field 4 and later loads keep
		// the level records.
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
		// Seeds 101 stars; the argument 100 is within the 1–499 range that p_ResetStars accepts.
		p_ResetStars(100);
		m_GameMode=1;
		// Runs 60 updates per second while active; p_OnSuspend lowers this to 5 and p_OnResume
		// restores it.
		bb_app.g_SetUpdateRate(60);
		// Remembered device size; p_OnRender compares against it to notice a resize and restart
		// the loader.
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		//Create the Images on Startup
		p_Reload();
		m_GameType=2;
		// Start values for the slide-in animations. The menu logo climbs from -32 to 0 one step
		// per frame, and the pause panel sits hidden at y -64 until m_PausedMove becomes 1.
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		for(m_n=0;m_n<=14;m_n=m_n+1){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
		}
		// Clears badges 0–127; the remaining flags are already false from the array initialiser.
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
		// Clears the scores and the first rating slot; all later entries are still zero from the
		// array initialiser.
		for(m_n=0;m_n<=150027;m_n=m_n+1){
			m_High[m_n]=0;
		}
		p_Load();
		// Identity map, so the rotating channel number 0–23 in p_PlaySFX is used as the channel
		// itself.
		for(m_n=0;m_n<=32;m_n=m_n+1){
			m_chan[m_n]=m_n;
		}
		return 0;
	}
	/**
	 * Render timing: the time of the last render, its instant rate, and a smoothed rate shown on
	 * the credits screen.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * 1 for a wide virtual screen and 0 for a tall one; p_Menu and p_PauseMenu lay out differently
	 * by it.
	 */
	int m_Orientation=0;
	/**
	 * Device pixels per virtual pixel after removing overscan. p_OnUpdate divides pointer
	 * positions by these to get virtual coordinates.
	 */
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_r=0;
	int m_sprtup=0;
	/**
	 * Draw queue of fifteen floats per entry: 0 image slot or shape code, 1 and 2 position, 3
	 * rotation, 4 and 5 scale (or size for shapes), 6 frame, 7 alpha, 10 to 12 colour, 13 blend.
	 * p_CLS2D empties it, the queueing calls fill it during p_OnUpdate, and p_OnRender draws it;
	 * 37500 floats is 2500 entries.
	 */
	float[] m_sprt=new float[37500];
	/**
	 * Scratch int used by several methods, including the iCade character drain and button hit
	 * results.
	 */
	int m_a=0;
	/**
	 * Music volume, lowered by p_GameOver and clamped to 0..0.9 by p_OnUpdate each update.
	 */
	float m_JMV=0.0f;
	//Draws on the screen
	@Override
	public final int p_OnRender() {
		float t_rscaleX=0.0f;
		float t_rscaleY=0.0f;
		float t_offsetY=0.0f;
		//Firstly we tick over how many frames we've had
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		// The smoothed rate weights the old value 9 to 1 with integer division: 50 and a new 60
		// give 51.
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		//Manually clear the screen with a rect, so we can clear it to any colour and alpha we want
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A changed device size restarts the loader at step 1, so every image is loaded again at
		// the retina factor that fits the new size.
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
		// Uses the virtual size left by the previous frame; it is recomputed after the scale is
		// chosen below.
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Base virtual resolution: 640x480 for wide screens and 1024x768 for tall ones.
		bb_.g_rawscrw=640.0f;
		bb_.g_rawscrh=480.0f;
		if(m_Orientation==0){
			bb_.g_rawscrw=1024.0f;
			bb_.g_rawscrh=768.0f;
		}
		//Very tall screens use a larger virtual resolution
		if((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth()>1.6f){
			// Uses 1280x840 whenever the height exceeds 1.6 times the width, overriding both
			// choices above.
			bb_.g_rawscrw=1280.0f;
			bb_.g_rawscrh=840.0f;
		}
		// Device pixels available per virtual pixel, with overscan removed from both sides. A
		// 1280x720 device with overscan 0 and a 640x480 base gives 2.0 and 1.5.
		m_scaleX=(float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f;
		m_scaleX=m_scaleX/bb_.g_rawscrw;
		m_scaleY=(float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f;
		m_scaleY=m_scaleY/bb_.g_rawscrh;
		t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
		t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
		// The later comparisons override this first test, which only decides a tie. The larger
		// factor wins and is used on both axes; in the 1280x720 case both become 2.0.
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// Either branch derives the virtual size from the chosen factor, so one axis keeps its
		// base size and the other grows or shrinks. 1280x720 at 2.0 gives g_jscrw 640 and g_jscrh
		// 360.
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
		// Orientation is recomputed from the new virtual size; the check at the top of this method
		// used the previous frame's.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical offset is the overscan scaled by the device aspect ratio: overscan 64 on a
		// 1920x1080 screen gives 36 device pixels.
		t_offsetY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		//Each sprite entry takes 15 floats: type/image, x, y, rotation, w, h, frame, alpha, ..., r, g, b
		if(m_sprtup>0){
			// Steps only over complete fifteen-float entries. m_sprtup is always a multiple of 15
			// because every queueing call adds exactly 15.
			for(m_n=0;m_n<=m_sprtup-15;m_n=m_n+15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_5=m_sprt[m_n];
				// Negative codes mark shapes: -3717 rectangle, -3716 ellipse, -3715 line. The slot
				// 3 rotation is not applied to any of them here.
				if(t_5==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_offsetY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_5==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_offsetY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_5==-3715.0f){
							// Lines keep their end point in slots 4 and 5 and scale it like the
							// start point.
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_offsetY,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_offsetY);
						}else{
							// Image entries need a non-negative slot that holds a loaded image.
							// The scale is multiplied by m_J_RetinaD, so a 512-pixel hd frame at
							// retina 2 draws at 256 virtual pixels.
							if(m_sprt[m_n]>-1.0f){
								if(m_img[(int)(m_sprt[m_n])]!=null){
									bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_offsetY,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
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
	/**
	 * Toggled by a hotkey in p_OnUpdate; 1 hides the score display and the pause icon during play.
	 */
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in virtual pixels: m_mx/m_my for this update and m_mwx/m_mwy for the
	 * previous one, which p_Menu and p_BadgesBox use as a drag delta.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	/**
	 * m_md is the mouse button down, m_mdAll the mouse or any touch down, and m_mdAll2 a new mouse
	 * press this update.
	 */
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Up to ten touches: m_td is 1 when down, and m_tx/m_ty hold virtual positions, or -3717 when
	 * not down.
	 */
	int[] m_td=new int[10];
	//touch coordinates
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Input latches. m_mdis is set when a press is consumed and cleared only once no pointer is
	 * down; m_kdis likewise waits for every mapped action to be released. They make one press act
	 * once. p_Menu also uses m_mdis -1 to mark a drag in progress.
	 */
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	/**
	 * Overlay flags for the credits, options and badges panels drawn over the menu.
	 */
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	//settings scale and alpha
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	//alpha 0-1 the alpha chanel
	float m_J_A=0.0f;
	int m_J_Blend=0;
	/**
	 * Ball and level values by index: 1,2 position; 3,4 velocity; 5 is 1 once launched; 7 start
	 * column; 13,14 next velocity; 15,16 spin angle and step; 21,23 simulated start; 31 markers
	 * caught; 32 cells broken; 50+5n to 53+5n marker n; 201–214 tower generator. p_Menu reuses
	 * slots 51 and 55 as timers.
	 */
	float[] m_plr=new float[512];
	/**
	 * Last sound channel used; p_PlaySFX rotates it.
	 */
	int m_LChan=0;
	/**
	 * Sound slots loaded by p_LoadSFX; p_PlaySFX takes the same numbers.
	 */
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Next level group to process when g_ProduceGuide is 1.
	 */
	int m_GuideLev=0;
	/**
	 * How the level was started: 0 keyboard buttons, 1 other keys or stick, 2 pointer. It chooses
	 * the prompts and launch controls in p_Game and the icon set in p_Text.
	 */
	int m_KeyPadMouse=0;
	/**
	 * Cell size in world pixels (32 in play) and the tile draw scale.
	 */
	float m_fz=0.0f;
	float m_fzs=0.0f;
	/**
	 * Ball path from the silent simulation: x at 0–4999 and y at 5000–9999, with -1000 marking
	 * steps not recorded.
	 */
	float[] m_trail=new float[10005];
	int m_LevSize=0;
	int m_y=0;
	int m_e=0;
	int m_x=0;
	int m_ID=0;
	/**
	 * Tower cells, sixteen per row, ten ints per cell of which only slot 0 is used: 0 empty, 1
	 * solid, 2 bonus. Cell (x,y) is at (y*16+x)*10, so 51200 ints hold 320 rows.
	 */
	int[] m_grid=new int[51200];
	int m_f=0;
	int m_LevTile=0;
	int m_GfxUse=0;
	int m_LevOver=0;
	int m_LevBall=0;
	//monsters
	int[] m_Fly=new int[20];
	int[] m_FlyBit=new int[100];
	//guide settings
	String m_AllOut="";
	int m_t=0;
	int m_m=0;
	int m_p=0;
	/**
	 * Highest particle index; loops include it, so 250 means 251 records of ten floats: 0 type (0
	 * free), 1,2 position, 3,4 velocity, 5,6 rotation and step, 7 remaining life used as alpha, 8
	 * palette colour, 9 frame or value.
	 */
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_s=0;
	/**
	 * Score of the level in progress; m_ShowScore in p_Game eases toward it.
	 */
	int m_Score=0;
	int m_q=0;
	float m_BarWide=0.0f;
	/**
	 * Level-select scroll offset and its target; p_Menu moves the offset an eighth of the gap per
	 * frame.
	 */
	float m_MenuScroll=0.0f;
	float m_MenuScrollAim=0.0f;
	/**
	 * Cycles 0–4 so that p_Menu recomputes one fifth of the group totals each frame.
	 */
	int m_Updater=0;
	/**
	 * Zoom of the open level group: 0 closed, 128 fully open, changing by 8 per frame.
	 */
	float m_MenuZoom=0.0f;
	/**
	 * Per group of ten levels: how many are rated above 4, the sum of their ratings, and whether
	 * the group is unlocked.
	 */
	int[] m_GroupRate=new int[50109];
	int[] m_GroupTot=new int[50109];
	int m_o=0;
	int[] m_GroupOpen=new int[50109];
	/**
	 * Open group number plus one, or 0 when none is open. m_MenuPickB is the picked level 1–10
	 * inside it, or -1 when none is picked.
	 */
	int m_MenuGroup=0;
	int m_MenuPickB=0;
	int m_u=0;
	int m_wr=0;
	/**
	 * Camera position in world pixels and its target. p_Game eases toward the target by an eighth
	 * per frame and draws everything relative to it.
	 */
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	/**
	 * Ten ints per marker: 1,2 drawn position, 3,4 target read from m_Trail2, 7 the trail index it
	 * follows, 8 easing divisor.
	 */
	int[] m_FlyPos=new int[200];
	/**
	 * Next trail index handed to a caught marker. It starts at 499 and drops 4–8 per catch, so
	 * later catches follow further behind.
	 */
	int m_Caught=0;
	/**
	 * Index of the marker caught first, second and so on, in slots 1–10, for the score display.
	 */
	int[] m_FlyOrd=new int[20];
	/**
	 * Last 500 ball positions during play, newest at 499: x at 0–499 and y at 500–999.
	 */
	float[] m_Trail2=new float[1000];
	/**
	 * Set to 1 when the ball is 128 pixels below the tower or the player quits from pause;
	 * p_OnUpdate then runs p_GameOver.
	 */
	int m_EndofGame=0;
	int m_ShowScore=0;
	int m_PausedMenu=0;
	float m_CogSpin=0.0f;
	/**
	 * Frame counter for the result banner.
	 */
	int m_Ending=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_d=0;
	int m_z=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	/**
	 * Badge list scroll position and its target.
	 */
	float m_BadgesScr=0.0f;
	float m_BadgesAimScr=0.0f;
	/**
	 * Options panel slide, 0 to 30 frames. m_Okdis/m_Omdis are the panel's own key and pointer
	 * latches, and m_OptionsSelect is the focused row.
	 */
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	/**
	 * On-screen pad centre and size factor, recomputed each update from m_Set[10]–[12].
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	/**
	 * Tilt relative to the calibrated level (m_J_AX/m_J_AY) and its smoothed value
	 * (m_J_AXU/m_J_AYU).
	 */
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	
	/**
	 * Switches the character-based button mode. 1 enables keyboard input and reads characters
	 * until none remain, so anything typed before does not register as a button; 0 disables it and
	 * releases buttons 0–18.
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
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n+=1;
			}
		}
		return 0;
	}
	/**
	 * Writes settings, badges and level records in the exact order and with the same checksum
	 * weights that p_Load checks, ending every field with "|". Every one of the 50014 level
	 * records is written, even when empty.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			// The weight equals the setting index, matching p_Load.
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
				// Setting bit 31 makes the word negative; String.valueOf writes the minus sign and
				// Integer.parseInt reads the same value back.
				m_v+=((m_Badge[m_w*32+m_b]?1:0)<<m_b);
				m_b+=1;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum+=m_v;
			m_w+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// Level records go through a string stack that is joined once at the end, instead of
		// growing one string field by field.
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		m_g=0;
		while(m_g<=50013){
			m_h=0;
			while(m_h<=2){
				t_buf.p_Push4(String.valueOf(m_High[m_g*3+m_h]));
				t_buf.p_Push4("|");
				t_sum+=(m_High[m_g*3+m_h]*(m_h+4));
				t_buf.p_Push4(String.valueOf(m_High[m_g*3+m_h+150027]));
				t_buf.p_Push4("|");
				t_sum+=(m_High[m_g*3+m_h+150027]*(m_g+m_h+3));
				m_h+=1;
			}
			// Per-record checksum, then reset, so each record validates on its own.
			t_buf.p_Push4(String.valueOf(t_sum));
			t_buf.p_Push4("|");
			t_sum=0;
			m_g+=1;
		}
		String t_result=t_buf.p_Join("");
		bb_app.g_SaveState(t_out+t_result);
		return 0;
	}
	/**
	 * Saves on suspend after releasing iCade keys. A game in progress (mode 10 or above) comes
	 * back with the pause panel already slid to mid-screen, and any other mode clears pause.
	 * Updates drop to 5 per second while away.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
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
	/**
	 * Applies the same pause rule as p_OnSuspend, so resuming mid-level shows the pause panel. It
	 * then restores 60 updates per second and leaves iCade mode off with its buttons cleared.
	 */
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
	 * Controller -1 means keyboard only and yields 0 without reading a joystick.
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
	 * Returns 1 while action t_fn is held, otherwise 0. Actions 0, 3, 5 and 8 are up, left, right
	 * and down (the stick counts for them only when t_fAllowStick is 1), 10 to 15 are buttons, and
	 * 98 and 99 are back. Each check combines keyboard keys, the joystick buttons of controller
	 * t_fController and the virtual buttons in m_but. Separate tables cover a joystick
	 * (t_fController 0 or more) or none (-1), each with and without iCade mode, which tests fewer
	 * keys.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_fnrtn=0;
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_3=t_fn;
				if(t_3==0){
					// && binds tighter than ||, so the stick term counts only when t_fAllowStick
					// is 1 while every other input counts regardless.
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
														// Action 98 exists only in this non-iCade joystick
														// table; with iCade on, or with controller -1, it
														// always returns 0.
														if(t_3==98){
															if(bb_.g_isOuya==0){
																// With g_isOuya 0, back accepts several keys and
																// joystick buttons. With g_isOuya 1, only one key,
																// m_but[19] and joystick button 6 count for 98, and
																// button 7 counts as well for 99.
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
																	// Returns m_but[19] itself, which p_OnUpdate sets
																	// each update from a single-press test.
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
												// Buttons 13–15 here return m_but as stored, which
												// is 2 while an iCade key is held, so callers must
												// test for non-zero rather than 1.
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
	 * Sums p_PlayKey over controllers 0–3, so the result counts matches rather than being 0 or 1.
	 * Keyboard keys and m_but are tested inside every controller's call, so one held key returns
	 * 4; callers only compare the result with 0.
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
	 * Restores the pen state copied into each queued entry: unit scale, no rotation, opaque white
	 * and blend 1. Screen routines call it between groups of drawing so that settings from one
	 * element do not leak into the next.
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
	 * Starts a new update's draw queue and sets the clear colour that p_OnRender fills with; a red
	 * value of -3717 or less keeps the previous clear colour. Resetting m_sprtup discards anything
	 * queued earlier in the same update, so each screen routine calls this first.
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
	 * Alpha changes only when t_fa is above -3717; callers pass -3717 to change the colour alone.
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
	/**
	 * Passing -3717 as t_fy gives a uniform scale of t_fx. Any other t_fy, including a negative
	 * value that mirrors the image, sets the vertical scale.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	/**
	 * Queues one image entry with the current pen state. Once m_sprtup reaches 37485 (2499
	 * entries), further calls are dropped without notice. Slots 8 and 9 are not written.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(m_sprtup<37485){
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
	/**
	 * Plays only when m_Set[5] is 1 or 2. Channels rotate 1, 2, ... 23, 0, so the 25th call reuses
	 * the first call's channel and stops whatever was still playing there.
	 */
	public final int p_PlaySFX(int index,float rate,float vol,float pan){
		if(m_Set[5]==1 || m_Set[5]==2){
			m_LChan+=1;
			m_LChan = m_LChan % 24;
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
	/**
	 * Draws newtext in the active font at px,py, rotated by m_J_Rot. A first pass measures the
	 * width. The start is then moved back by align/2 of that width along the text direction (0
	 * left, 1 centred, 2 right-aligned) and up by (lineheight-1)/2 glyph heights, so lineheight 1
	 * keeps py. The second pass queues one glyph per character and advances by its width, adjusted
	 * by a few pixels for certain glyphs.
	 */
	public final int p_Text(float px,float py,String newtext,float align,float lineheight){
		int lines = 0;
		int tw = 0;
		// A space is prepended, so the text starts one blank advance after the computed start. The
		// measuring loop stops one character early and so covers as many glyphs as newtext has.
		String t = " "+newtext;
		for(int i=0;i<=t.length()-1-1;i+=1){
			// The glyph frame is the character code minus 32: 'A' (65) uses frame 33 and a space
			// uses frame 0.
			int f = t.charAt(i)-32;
			float ofs = 0.0f;
			if(f==140){
				i+=1;
				ofs = 2.0f;
			}
			if(f==77 || f==87){
				ofs =ofs+ 2.0f;
			}
			if(f==45 || f==55){
				ofs =ofs+ 1.0f;
			}
			if(f==70 || f==73 || f==76){
				ofs =ofs+ -3.0f;
			}
			if(f==83 || f==74 || f==75 || f==82 || f==84 || f==78 || f==90){
				ofs =ofs+ -1.0f;
			}
			// tw is an int, so the compound add truncates the running width after every glyph.
			tw+=(m_imgd[m_J_Font*3]+ofs)*m_J_Scale_X;
		}
		float tx = px;
		float ty = py;
		float t_fsx = 0.0f;
		float t_fsy = 0.0f;
		lineheight =lineheight- 1.0f;
		// Moves the pen back along the text direction: with no rotation, align 1 and a 100-pixel
		// width, x moves left by 50.
		tx =tx+ (float)(Math.sin((-m_J_Rot-90) * bb_std_lang.D2R))*(float)(tw)*(align/2.0f);
		ty =ty- (float)(Math.cos((-m_J_Rot-90) * bb_std_lang.D2R))*(float)(tw)*(align/2.0f);
		tx =tx+ (float)(Math.sin(-m_J_Rot * bb_std_lang.D2R))*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(lineheight/2.0f);
		ty =ty- (float)(Math.cos(-m_J_Rot * bb_std_lang.D2R))*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(lineheight/2.0f);
		t_fsx = tx;
		t_fsy = ty;
		for(int i=0;i<=t.length()-1-1+1;i+=1){
			int f = t.charAt(i)-32;
			float ofs = 0.0f;
			if(f==140){
				i+=1;
				ofs = 4.0f;
				f = t.charAt(i);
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
					ofs = 6.0f;
				}else if(f==79){
					f = 101;
					ofs = 6.0f;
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
			// Unlike the measuring pass, these assign instead of adding, replacing any icon
			// widening.
			if(f==77 || f==87){
				ofs = 2.0f;
			}
			if(f==45 || f==55){
				ofs = 1.0f;
			}
			if(f==70 || f==73 || f==76){
				ofs = -3.0f;
			}
			if(f==83 || f==74 || f==75 || f==82 || f==84 || f==78 || f==90){
				ofs = -1.0f;
			}
			// A backslash followed by 'n' (two characters, as in the "\\n" string that p_GameOver
			// passes) starts a new line. The pen returns to the line start and moves down lines
			// times the glyph height, and f = -32 makes the pair neither drawn nor advanced.
			if(t.charAt(i)==92 && t.charAt(i+1)==110){
				i+=1;
				f = -32;
				lines+=1;
				tx = t_fsx;
				ty = t_fsy;
				tx =tx+ (float)(Math.sin((-m_J_Rot+180) * bb_std_lang.D2R))*((m_imgd[m_J_Font*3+1]+ofs)*m_J_Scale_Y*lines);
				ty =ty- (float)(Math.cos((-m_J_Rot+180) * bb_std_lang.D2R))*((m_imgd[m_J_Font*3+1]+ofs)*m_J_Scale_Y*lines);
			}
			// Frames 1 to 127 are drawn; spaces (0) only advance.
			if(f>0 && f<128){
				p_DrawImg(m_J_Font,tx,ty,f);
			}
			if(f>-32){
				// Advances along the rotated text direction by the glyph width plus its
				// adjustment, times the horizontal scale.
				tx =tx+ (float)(Math.sin((-m_J_Rot+90) * bb_std_lang.D2R))*((m_imgd[m_J_Font*3]+ofs)*m_J_Scale_X);
				ty =ty- (float)(Math.cos((-m_J_Rot+90) * bb_std_lang.D2R))*((m_imgd[m_J_Font*3]+ofs)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Clears m_plr slots 0–499 with a do-while, so slot 0 is always cleared; slots 500–511 are
	 * left as they were.
	 */
	public final int p_ResetPlayers(){
		m_n = 0;
		do{
			m_plr[m_n] = 0.0f;
			m_n+=1;
		}while(!(m_n>499));
		return 0;
	}
	/**
	 * Fills rows 0–127 of m_grid from seed alone. It seeds the shared generator with 12345+3*seed
	 * and discards seed%37+1 values so that neighbouring seeds diverge. It then walks the rows,
	 * keeping four wall parameters in m_plr[201]–[204] (left thickness, pillar width, right
	 * thickness, pillar column), each held for a random countdown in m_plr[211]–[214]. Rows are
	 * built whatever the level length; m_LevSize only limits collisions and where the level ends.
	 */
	public final int p_MakeTower(int seed){
		//pick level size
		m_LevSize = 48;
		// Length in rows by seed: 48 by default, 72 when seed%5 is 0, then 95 when seed%10 is 2
		// and 120 when it is 7. Seed 15 gives 72, 12 gives 95, 17 gives 120 and 3 gives 48.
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
			m_r = (int)(bb_random.g_Rnd2(0.0f,2.0f));
			m_n+=1;
		}
		m_plr[201] = 2.0f;
		m_plr[202] = 0.0f;
		m_plr[203] = 2.0f;
		m_plr[204] = bb_random.g_Rnd2(5.0f,9.0f);
		m_plr[211] = bb_random.g_Rnd2(5.0f,16.0f);
		m_plr[212] = bb_random.g_Rnd2(5.0f,16.0f);
		m_plr[213] = bb_random.g_Rnd2(5.0f,16.0f);
		m_plr[214] = bb_random.g_Rnd2(5.0f,16.0f);
		m_y = 0;
		do{
			m_e = 1;
			do{
				// Every row, each countdown drops by 1. Once it is below 1, there is a one-in-five
				// chance per row of choosing a new value 0–2 and a new 5–16 row countdown;
				// otherwise the old value stays and is tested again next row.
				m_plr[m_e+210] -= 1.0f;
				if(m_plr[m_e+210]<1.0f){
					if(bb_random.g_Rnd2(0.0f,5.0f)<1.0f){
						m_plr[m_e+200] = (float)Math.floor(bb_random.g_Rnd2(0.0f,3.0f));
						// The pillar column reuses the same step, so its 0–2 value is replaced at
						// once by a column from 5 to 9.
						if(m_e==4){
							m_plr[204] = bb_random.g_Rnd2(5.0f,9.0f);
						}
						m_plr[m_e+210] = bb_random.g_Rnd2(5.0f,16.0f);
					}
				}
				m_e+=1;
			}while(!(m_e>4));
			m_x = 0;
			do{
				m_ID = (m_y*16+m_x)*10;
				m_grid[m_ID] = 0;
				// Columns 0 and 15 are always solid walls, and the left and right thicknesses add
				// solid cells inward: a left thickness of 2 makes columns 0–2 solid.
				if(m_x==0 || m_x==15){
					m_grid[m_ID] = 1;
				}
				if(m_x<m_plr[201]+1.0f){
					m_grid[m_ID] = 1;
				}
				if(m_x>14.0f-m_plr[203]){
					m_grid[m_ID] = 1;
				}
				// The pillar column is a float, so width 2 fills the one or two columns within
				// distance 1 of it (7.3 fills 7 and 8). Widths 0 and 1 give a bound of -1 or 0
				// that no distance is below, so there is no pillar.
				if(bb_math.g_Abs2(m_x-m_plr[204])<m_plr[202]-1.0f){
					m_grid[m_ID] = 1;
				}
				m_x+=1;
			}while(!(m_x>15));
			m_f = 0;
			// From row 11 on, (int) truncates a random value in -6..6 toward zero, giving -5..5
			// with 0 twice as likely. Only 1, 2 and 3 add a shelf, across columns 0–5, 10–15 or
			// 5–10.
			if(m_y>10){
				m_f = (int)(bb_random.g_Rnd2(-6.0f,6.0f));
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
			// One random column 1–14 per row; if that cell is solid it becomes a bonus cell worth
			// 25 points instead of 5.
			m_r = p_Rand(1.0f,14.0f);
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
	/**
	 * Scans every slot from 0 to m_MostParticles and returns the array offset (n*10) of the last
	 * free one, or -1 when all are in use, in which case the callers add nothing.
	 */
	public final int p_FreeParticle(){
		int f = -1;
		for(int n=0;n<=m_MostParticles;n+=1){
			if(m_Part[n*10]==0.0f){
				f = n*10;
			}
		}
		return f;
	}
	/**
	 * Passing -3717 for rot or t_speed picks a random angle (0–360) or speed (3–8). Life in slot 7
	 * is 0.7–1.3, which p_DoParticles lowers by 0.01 per frame, giving 70–130 frames.
	 */
	public final int p_ThrowParticle(float px,float py,int t_type,int t_colour,float rot,float t_speed){
		if(rot==-3717.0f){
			rot = bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_speed==-3717.0f){
			t_speed = bb_random.g_Rnd2(3.0f,8.0f);
		}
		int n = p_FreeParticle();
		if(n>-1){
			m_Part[n+0] = (float)(t_type);
			m_Part[n+1] = px;
			m_Part[n+2] = py;
			// Angle 0 throws straight up. With rot 90 and speed 5, the velocity is (5, about 0).
			m_Part[n+3] = (float)(Math.sin(bb_std_lang.D2R * rot))*t_speed;
			m_Part[n+4] = -(float)(Math.cos(bb_std_lang.D2R * rot))*t_speed;
			m_Part[n+5] = bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[n+6] = bb_random.g_Rnd2(-8.0f,8.0f);
			m_Part[n+7] = bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[n+8] = (float)(t_colour);
			m_Part[n+9] = p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	/**
	 * Life is t_life+1; p_Gimme passes 0, so its floating number lasts about 100 frames.
	 */
	public final int p_AddParticle(int t_type,float px,float py,float vx,float vy,int im,int t_colour,int t_life){
		int n =p_FreeParticle();
		if(n>-1){
			m_Part[n+0] = (float)(t_type);
			m_Part[n+1] = px;
			m_Part[n+2] = py;
			m_Part[n+3] = vx;
			m_Part[n+4] = vy;
			m_Part[n+5] = p_Rand(0.0f,360.0f);
			m_Part[n+6] = bb_random.g_Rnd2(-7.0f,7.0f);
			m_Part[n+7] = (float)(t_life+1);
			m_Part[n+8] = (float)(t_colour);
			m_Part[n+9] = (float)(im);
		}
		return 0;
	}
	/**
	 * Adds to the score and shows the amount as a number rising 0.25 pixels per frame from the
	 * given world point, in palette colour 3.
	 */
	public final int p_Gimme(int amount,float px,float py){
		m_Score+=amount;
		p_AddParticle(99,px,py,0.0f,-0.25f,amount,3,0);
		return 0;
	}
	/**
	 * Advances the ball one step and resolves collisions with the cells in a 5x5 block around it.
	 * New velocities collect in m_plr[13] and [14] and are applied only at the end, so every test
	 * in a step sees the starting velocity. Landing on a cell sets vertical speed -6, hitting one
	 * from below sets 3, and a side hit reverses the horizontal speed. Hit cells in columns 1–14
	 * are removed and counted in m_plr[32] whatever m_plr[5] is. Only sounds, particles, score and
	 * spin need m_plr[5] to be 1, which lets p_BuildTower run silent simulations with this
	 * routine.
	 */
	public final int p_MoveBall(){
		//with bouncing
		m_plr[1] += m_plr[3];
		m_plr[2] += m_plr[4];
		// Gravity adds 0.25 per step until the fall speed reaches 8.
		if(m_plr[4]<8.0f){
			m_plr[4] += 0.25f;
		}
		m_plr[13] = m_plr[3];
		m_plr[14] = m_plr[4];
		// Cell under the ball, found by dividing the world position by the cell size m_fz, which
		// must be non-zero before the first call.
		m_a = (int)(m_plr[1]/m_fz);
		m_b = (int)(m_plr[2]/m_fz);
		//check for colliding with solid cells
		for(m_x=m_a-2;m_x<=m_a+2;m_x+=1){
			for(m_y=m_b-2;m_y<=m_b+2;m_y+=1){
				// Only rows up to m_LevSize collide, so below the tower the ball falls freely.
				if(m_x>-1 && m_y>-1 && m_x<16 && m_y<m_LevSize+1){
					m_ID = (m_y*16+m_x)*10;
					if(m_grid[m_ID]==1 || m_grid[m_ID]==2){
						// Overlap test between the next vertical position and the cell corner
						// (x*fz, y*fz), within one cell size on both axes.
						if(bb_math.g_Abs2(m_plr[1]-(float)(m_x)*m_fz)<m_fz && bb_math.g_Abs2(m_plr[2]+m_plr[4]-(float)(m_y)*m_fz)<m_fz){
							if(m_plr[4]>0.0f){
								m_plr[14] = -6.0f;
								if(m_plr[5]==1.0f){
									p_PlaySFX(2,bb_random.g_Rnd2(0.6f,1.4f),1.0f,0.0f);
								}
								// Outer columns 0 and 15 bounce the ball but are never removed or
								// scored.
								if(m_x>0 && m_x<15){
									m_plr[32] = m_plr[32]+1.0f;
									if(m_plr[5]==1.0f){
										//burst some
										m_p = 0;
										do{
											p_ThrowParticle((float)(m_x)*m_fz+bb_random.g_Rnd2(0.0f,m_fz),(float)(m_y)*m_fz+bb_random.g_Rnd2(0.0f,m_fz),2,(int)(bb_random.g_Rnd2(1.0f,8.99f)),-3717,-3717);
											m_p+=1;
										}while(!(m_p>6));
										p_PlaySFX(p_Rand(21.0f,26.0f),bb_random.g_Rnd2(0.5f,1.5f),1.0f,0.0f);
										p_PlaySFX(p_Rand(31.0f,36.0f),bb_random.g_Rnd2(0.5f,1.5f),1.0f,0.0f);
										m_s = 5;
										// Bonus cells score 25 instead of 5.
										if(m_grid[m_ID]==2){
											m_s = 25;
										}
										p_Gimme(m_s,m_plr[1],m_plr[2]);
										// Spin becomes the horizontal speed times a random 1–3.
										m_plr[16] = m_plr[13]*bb_random.g_Rnd2(1.0f,3.0f);
									}
									// Removal happens even in silent simulation, which is why
									// p_BuildTower builds the tower again after simulating.
									m_grid[m_ID] = 0;
								}
							}
						}
						// Same test while moving upward, which sends the ball back down at speed
						// 3.
						if(bb_math.g_Abs2(m_plr[1]-(float)(m_x)*m_fz)<m_fz && bb_math.g_Abs2(m_plr[2]+m_plr[4]-(float)(m_y)*m_fz)<m_fz){
							if(m_plr[4]<0.0f){
								m_plr[14] = 3.0f;
								if(m_x>0 && m_x<15){
									m_plr[32] = m_plr[32]+1.0f;
									if(m_plr[5]==1.0f){
										//burst some
										m_p = 0;
										do{
											p_ThrowParticle((float)(m_x)*m_fz+bb_random.g_Rnd2(0.0f,m_fz),(float)(m_y)*m_fz+bb_random.g_Rnd2(0.0f,m_fz),2,(int)(bb_random.g_Rnd2(1.0f,8.99f)),-3717,-3717);
											m_p+=1;
										}while(!(m_p>6));
										p_PlaySFX(p_Rand(21.0f,26.0f),bb_random.g_Rnd2(0.5f,1.5f),1.0f,0.0f);
										p_PlaySFX(p_Rand(31.0f,36.0f),bb_random.g_Rnd2(0.5f,1.5f),1.0f,0.0f);
										m_s = 5;
										if(m_grid[m_ID]==2){
											m_s = 25;
										}
										p_Gimme(m_s,m_plr[1],m_plr[2]);
										m_plr[16] = m_plr[13]*bb_random.g_Rnd2(1.0f,3.0f);
									}
									m_grid[m_ID] = 0;
								}
							}
						}
						// A cell that the vertical test above has just broken is not hit again.
						if(m_grid[m_ID]!=0 && bb_math.g_Abs2(m_plr[1]+m_plr[3]-(float)(m_x)*m_fz)<m_fz && bb_math.g_Abs2(m_plr[2]-(float)(m_y)*m_fz)<m_fz){
							// Reverses the horizontal speed taken from m_plr[3], the speed at the
							// start of the step, so two side hits in one step give the same
							// reversal instead of cancelling.
							m_plr[13] = -m_plr[3];
							if(m_plr[5]==1.0f){
								// The wall sound plays only for the outer columns, and only when
								// moving into them.
								if(m_x==0 && m_plr[3]<0.0f){
									p_PlaySFX(p_Rand(31.0f,36.0f),bb_random.g_Rnd2(0.5f,0.8f),1.0f,0.0f);
								}
								if(m_x==15 && m_plr[3]>0.0f){
									p_PlaySFX(p_Rand(31.0f,36.0f),bb_random.g_Rnd2(0.5f,0.8f),1.0f,0.0f);
								}
							}
							if(m_x>0 && m_x<15){
								m_plr[32] = m_plr[32]+1.0f;
								if(m_plr[5]==1.0f){
									//burst some
									m_p = 0;
									do{
										p_ThrowParticle((float)(m_x)*m_fz+bb_random.g_Rnd2(0.0f,m_fz),(float)(m_y)*m_fz+bb_random.g_Rnd2(0.0f,m_fz),2,(int)(bb_random.g_Rnd2(1.0f,8.99f)),-3717,-3717);
										m_p+=1;
									}while(!(m_p>6));
									p_PlaySFX(p_Rand(21.0f,26.0f),bb_random.g_Rnd2(0.5f,1.5f),1.0f,0.0f);
										p_PlaySFX(p_Rand(31.0f,36.0f),bb_random.g_Rnd2(0.5f,1.5f),1.0f,0.0f);
									m_s = 5;
									if(m_grid[m_ID]==2){
										m_s = 25;
									}
									p_Gimme(m_s,m_plr[1],m_plr[2]);
									m_plr[16] = m_plr[13]*bb_random.g_Rnd2(1.0f,3.0f);
								}
								m_grid[m_ID] = 0;
							}
						}
						if(bb_math.g_Abs2(m_plr[1]+m_plr[3]-(float)(m_x)*m_fz)<m_fz && bb_math.g_Abs2(m_plr[1]-(float)(m_x)*m_fz)>=m_fz && bb_math.g_Abs2(m_plr[2]+m_plr[4]-(float)(m_y)*m_fz)<m_fz*32.0f){
						}
					}
				}
			}
		}
		// Commits the velocities gathered during this step.
		m_plr[3] = m_plr[13];
		m_plr[4] = m_plr[14];
		return 0;
	}
	/**
	 * Prepares level t_bl. It clears the trail, builds the tower, reseeds with t_bl*4 to choose
	 * the background colour, tile set, ball frame and marker looks, and picks a random start
	 * column 4–11 and direction. In guide mode it only appends the letter for that start to
	 * m_AllOut. Otherwise it simulates 5000 silent steps from that start, builds the tower again
	 * because the simulation removed cells, and places ten markers on positions the ball passed.
	 * The ball is then reset to column 7, moving right and unlaunched.
	 */
	public final  int p_BuildTower(int t_bl){
		//clear array
		m_n=0;
		while(m_n<=10000){
			m_trail[m_n]=-1000.0f;
			m_n++;
		}
		//reset tower
		p_MakeTower(t_bl);
		// m_fz must already be set, as p_LoadGame and p_Menu do with 32.
		this.m_plr[1]=(7*m_fz);
		this.m_plr[2]=0.0f;
		this.m_plr[3]=4;
		this.m_plr[4]=0;
		this.m_plr[5]=0;
		this.m_plr[31]=0;
		this.m_plr[32]=0;
		// A separate seed from the level number makes the looks repeat for the same level, and
		// discarding t_bl%83+1 values spreads neighbouring levels apart.
		bb_random.g_Seed=(t_bl*4);
		m_n=0;
		while(m_n<=(t_bl % 83)){
			this.m_r=(int)bb_random.g_Rnd2(0.0f,2.0f);
			m_n++;
		}
		// Each background component is one of 80, 100, 120, 140 or 160.
		this.m_Levbr=(p_Rand(0.0f,4.0f)*20+80);
		this.m_Levbg=(p_Rand(0.0f,4.0f)*20+80);
		this.m_Levbb=(p_Rand(0.0f,4.0f)*20+80);
		this.m_LevTile=p_Rand(0.0f,63.0f);
		// Tile image slot 2–5. m_LevOver (4–16) sets how many rows share a tile offset in p_Game.
		this.m_GfxUse=p_Rand(2.0f,5.0f);
		this.m_LevOver=p_Rand(4.0f,16.0f);
		this.m_LevBall=p_Rand(0.0f,63.0f);
		//bit settings for monsters
		m_n=0;
		while(m_n<=19){
			// FlyBit ranges: wing speed 2–5, wing frame 0–7, and overlay frames 8–31 and 32–47.
			this.m_Fly[m_n]=p_Rand(0.0f,63.0f);
			this.m_FlyBit[m_n]=p_Rand(2.0f,5.0f);
			this.m_FlyBit[m_n+20]=p_Rand(0.0f,8.0f-1.0f);
			this.m_FlyBit[m_n+40]=p_Rand(8.0f,32.0f-1.0f);
			this.m_FlyBit[m_n+60]=p_Rand(32.0f,48.0f-1.0f);
			m_n=m_n+1;
		}
		// Start column 4–11 at world x column*32, with horizontal speed +4 or -4 by a coin flip.
		this.m_x=p_Rand(4.0f,12.0f-1.0f);
		this.m_plr[1]=(m_x*m_fz);
		this.m_plr[3]=4;
		//random start direction
		if((bb_random.g_Rnd2(0.0f,2.0f))<1){
			this.m_plr[3]=-4;
		}
		this.m_y=(int)(this.m_plr[3]);
		// Guide letters: columns 4 to 11 map to A to H, upper case when moving right and lower
		// case when moving left, so column 6 moving left gives 'c'.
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
			// m_t ends as the last step still inside the tower (y below m_LevSize*m_fz), which
			// bounds where markers may go.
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
			// Third seed, t_bl*5 with t_bl%79+1 discards, used for marker placement.
			bb_random.g_Seed=t_bl*5;
			m_n=0;
			while(m_n<=t_bl % 79){
				this.m_r=(int)bb_random.g_Rnd2(0.0f,2.0f);
				m_n++;
			}
			m_n=0;
			while(m_n<=9){
				m_q=0;
				do{
					// Tries a random trail step from 30 to m_t; setting m_f to -1 below forces
					// another try.
					m_f=p_Rand(30.0f,m_t);
					m_q=m_q+1;
					//distance check
					m_m=0;
					// Each earlier marker must be at least 128 pixels away vertically for the
					// first 99 tries, and at least 64 up to try 199; after that only the y ≥ 150
					// rule applies. The tests sit inside the loop over earlier markers, so the
					// first marker is accepted at any step from 30 on.
					while(m_m<=m_n-1){
						this.m_y=(int)(this.m_trail[m_f+5000]);
						int t_placedY=(int)(this.m_plr[(m_m*5)+51]);
						if(((bb_math.g_Abs(m_y-t_placedY))<64)&&m_q<200){
							m_f=-1;
						}
						if(((bb_math.g_Abs(m_y-t_placedY))<128)&&m_q<100){
							m_f=-1;
						}
						if(this.m_y<150){
							m_f=-1;
						}
						m_m++;
					}
				}while( m_f<=-1);
				// Marker record: slot 50 x, 51 y, 52 active flag, and 53 the last y compared.
				this.m_plr[m_n*5+50]=this.m_trail[m_f];
				this.m_plr[m_n*5+51]=this.m_trail[m_f+5000];
				this.m_plr[m_n*5+52]=1;
				this.m_plr[m_n*5+53]=m_y;
				m_n=m_n+1;
			}
			// Player's start column before launch; p_Game keeps it within 4–11.
			this.m_plr[7]=7;
			//reset start position
			this.m_plr[1]=7*m_fz;
			this.m_plr[2]=0.0f;
			this.m_plr[3]=4;
			this.m_plr[4]=0.0f;
			this.m_plr[5]=0.0f;
			this.m_plr[31]=0.0f;
			this.m_plr[32]=0.0f;
		}
		return 0;
	}
	/**
	 * Sets only the pen alpha used by entries queued after this call.
	 */
	public final  int p_Alpha(float t_aa){
		this.m_J_A=t_aa;
		return 0;
	}
	/**
	 * Scrolls, wraps and queues every star. Each star moves by its slot-3 factor times the scroll,
	 * so faint stars move less and the layers give depth. A star more than 16 pixels plus overscan
	 * past an edge jumps a full screen plus 32 plus twice the overscan to the other side, with a
	 * new random cross position, factor and frame. With g_jscrw 640 and no overscan, x -17 becomes
	 * 655.
	 */
	public final  int p_DoStars(float t_stx,float t_sty){
		p_ResetDraw();
		for(int t_stsl=0;t_stsl<=m_MostStars;t_stsl=t_stsl+1){
			this.m_Star[(t_stsl*10)+1]=this.m_Star[(t_stsl*10)+1]+this.m_Star[(t_stsl*10)+3]*t_stx;
			this.m_Star[(t_stsl*10)+2]=this.m_Star[(t_stsl*10)+2]+this.m_Star[(t_stsl*10)+3]*t_sty;
			//wrap stars that leave the screen
			if((this.m_Star[(t_stsl*10)+1])<-(bb_.g_overscan+16.0f)){
				this.m_Star[(t_stsl*10)+1]=this.m_Star[(t_stsl*10)+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[(t_stsl*10)+2]=bb_random.g_Rnd2(-8.0f,(bb_.g_jscrh+8.0f));
				this.m_Star[(t_stsl*10)+3]=bb_random.g_Rnd2(0.2f,0.8f);
				this.m_Star[t_stsl*10]=p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_stsl*10+1]>bb_.g_jscrw+(bb_.g_overscan+16.0f)){
				this.m_Star[t_stsl*10+1]=this.m_Star[t_stsl*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_stsl*10+2]=bb_random.g_Rnd2(-8.0f,(bb_.g_jscrh+8.0f));
				this.m_Star[t_stsl*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				this.m_Star[t_stsl*10]=p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_stsl*10+2]<-(bb_.g_overscan+16.0f)){
				this.m_Star[t_stsl*10+2]=this.m_Star[t_stsl*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_stsl*10+1]=bb_random.g_Rnd2(-8.0f,(bb_.g_jscrw+8.0f));
				this.m_Star[t_stsl*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				this.m_Star[t_stsl*10]=p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_stsl*10+2]>bb_.g_jscrh+(bb_.g_overscan+16.0f)){
				this.m_Star[t_stsl*10+2]=this.m_Star[t_stsl*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_stsl*10+1]=bb_random.g_Rnd2(-8.0f,(bb_.g_jscrw+8.0f));
				this.m_Star[t_stsl*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				this.m_Star[t_stsl*10]=p_Rand(0.0f,255.0f);
			}
			this.m_Star[t_stsl*10+5]=this.m_Star[t_stsl*10+5]+this.m_Star[t_stsl*10+6];
			p_Alpha(this.m_Star[t_stsl*10+3]);
			// Stars 9 and up draw from image 96. Stars 0–8 draw from image 9 using frame mod 16,
			// and also creep left by a quarter of their factor each call.
			if(t_stsl>8){
				p_DrawImg(96,this.m_Star[t_stsl*10+1],this.m_Star[t_stsl*10+2],this.m_Star[t_stsl*10]);
			}
			if(t_stsl<9){
				p_DrawImg(9,this.m_Star[t_stsl*10+1],this.m_Star[t_stsl*10+2],this.m_Star[t_stsl*10] % 16);
				this.m_Star[t_stsl*10+1]=this.m_Star[t_stsl*10+1]-(0.25f*this.m_Star[t_stsl*10+3]);
			}
		}
		p_ResetDraw();
		return 0;
	}
	
	/**
	 * Queues the image and returns 1 if any touch lies inside its drawn box while m_mdAll shows
	 * something down. Half sizes come from the stored size times m_J_RetinaD times the current
	 * scale, ignoring rotation: a 64-pixel frame loaded at retina 2 is stored as 128, so at scale
	 * 1.5 the box is 96 wide. It overwrites the shared m_o.
	 */
	public final  int p_Button(int t_image,float t_x,float t_y,int t_frame){
		p_DrawImg(t_image,t_x,t_y,t_frame);
		//hit test every touch against the image bounds
		m_o=0;
		for(int t_td=0;t_td<=9;t_td=t_td+1){
			if((this.m_tx[t_td]>(t_x-m_imgd[t_image*3]*m_J_RetinaD*m_J_Scale_X*0.5f))&&this.m_tx[t_td]<(m_imgd[t_image*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_x)&&this.m_ty[t_td]>(t_y-m_imgd[t_image*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)&&this.m_ty[t_td]<(m_imgd[t_image*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_y)&&this.m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	// The menu screen logic: p_Menu draws the level-pack grid, handles input, and starts a level.
	public final int p_Menu(){
		// The background colour stays as set by the last p_Load or p_BuildTower.
		p_CLS2D((float)(m_Levbr),(float)(m_Levbg),(float)(m_Levbb),1.0f);
		// Adding 0.25 and truncating toward zero climbs one step per frame (-32 becomes -31), so
		// the logo at y 64+m_MenuIn*12 slides from -320 to 64 in 32 frames.
		if(m_MenuIn<0){
			m_MenuIn=(int)((float)m_MenuIn+0.25f);
		}
		if(m_kdis==0 && m_mdis==0){
			// When g_isOuya is 0, back on the menu calls bb_std_lang.error with an empty message,
			// the same call p_OuyaQuit uses to quit. With g_isOuya 1 it opens the quit screen
			// (mode 4) instead.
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
			// While back or button 13 is held on controller 0, m_plr[51] grows by 6 per frame and
			// resets on release. Sounds play at 150, 300 and 450 (frames 25, 50 and 75), and
			// passing 540 at frame 91 calls the same error exit.
			if(p_PlayKey(99,1,0)==0 && p_PlayKey(13,1,0)==0){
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
			// Three dots circle the icon at 1.5, 1.25 and 1 degree per counter unit, at radius 32.
			p_DrawImg(94,56.0f+(float)(Math.sin((m_plr[51]*1.5f+270.0f)*bb_std_lang.D2R))*32.0f,72.0f-(float)(Math.cos((m_plr[51]*1.5f+270.0f)*bb_std_lang.D2R))*32.0f,0.0f);
			p_DrawImg(94,56.0f+(float)(Math.sin((m_plr[51]*1.25f+180.0f)*bb_std_lang.D2R))*32.0f,72.0f-(float)(Math.cos((m_plr[51]*1.25f+180.0f)*bb_std_lang.D2R))*32.0f,0.0f);
			p_DrawImg(94,56.0f+(float)(Math.sin((m_plr[51]+90.0f)*bb_std_lang.D2R))*32.0f,72.0f-(float)(Math.cos((m_plr[51]+90.0f)*bb_std_lang.D2R))*32.0f,0.0f);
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
			// Guide mode processes 30 groups of ten levels per frame and prints their letters,
			// with a space after each group and a line break after every third, until group 5000.
			int t_FromLev=m_GuideLev;
			p_Text(100.0f,100.0f,String.valueOf(m_GuideLev),0.0f,0.0f);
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
		// The scroll closes an eighth of the gap per frame, and the same step scrolls the stars
		// along the menu's axis.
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
		// Track the smallest and largest on-screen position of unlocked groups, used below to pull
		// the list back if it has scrolled fully off screen.
		int t_GoLeft=50000000;
		int t_GoRight=-50000000;
		// The key-repeat timer m_plr[55] resets when no direction or button is held, so a fresh
		// press moves at once.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0){
			m_plr[55]=0.0f;
		}
		if(m_plr[55]>0.0f){
			m_plr[55]-=1.0f;
		}
		//not zoomed in on a level group
		if(m_MenuZoom<128.0f){
			// m_x is the column and m_y the row (0–2) of group n, as the loop walks the groups in
			// columns of three.
			m_x=0;m_y=0;
			for(m_n=0;m_n<=5000;m_n=m_n+1){
				// Only groups with n%5 equal to m_Updater are recounted this frame, so each group
				// refreshes every fifth frame.
				if(m_n%5==m_Updater){
					m_GroupRate[m_n]=0;
					m_GroupTot[m_n]=0;
					for(m_m=0;m_m<=9;m_m=m_m+1){
						// Rating slot of level n*10+m+1, the same offset that p_LoadMenu writes.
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
				// Together with the test above, unlocking looks at the group above (n-1, skipped
				// for the top row), the group below (n+1, skipped for the bottom row), and the
				// groups one column left (n-3) and one column right (n+3).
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
				// Later tests win. Frame 1 shows once more than four levels are rated, 3 when all
				// ten are, and 5 when the ratings total 100; locked groups always show frame 2.
				if(m_GroupRate[m_n]>4){m_s=1;}
				if(m_GroupRate[m_n]==10){m_s=3;}
				if(m_GroupTot[m_n]==100){m_s=5;}
				if(m_o==0){m_s=2;}

				if(m_Orientation==1){
					// Wide layout: columns run left to right 96 pixels apart from the scroll
					// offset, and rows sit 96 apart starting 256 above the bottom. Opening a group
					// pushes them down three pixels per zoom unit.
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
					// The tall layout swaps the axes: columns run downward, and the three rows sit
					// side by side around the centre, pushed left as the zoom grows.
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
				// A pending target is used once: it sets the aim to centre that group's column,
				// then is cleared to -1.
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

					// The first tap on a group highlights it, and a second tap on the highlighted
					// group opens it. m_mdis -1 blocks further taps until the pointer is released.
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
			// Keyboard moves with repeat: after a move the next one waits m_s = 8 frames, and a
			// move into a locked group plays a different sound and waits 32.
			m_s=8;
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
			// Down moves to the next group, up to group 5000.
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
			// Left and right jump three groups, which is one column.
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
			// Button 10 opens the highlighted group if it is unlocked.
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0 && m_GroupOpen[m_MenuPickA]!=0 && m_MenuGroup==0){
				m_MenuZoom=1.0f;
				m_MenuGroup=m_MenuPickA+1;
				p_PlaySFX(p_Rand(21.0f,27.0f),1.0f,1.0f,0.0f);
			}
			//keep pick within range
			if(m_MenuPickA<0){m_MenuPickA=0;}
			if(m_MenuPickA>5000){m_MenuPickA=5000;}
		}
		int t_Play=0;
		if(m_MenuGroup==0){
			// With no group open, the ring shrinks by 8 per frame and the level pick is cleared.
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
				t_Play=(m_MenuGroup-1)*10+m_MenuPickB;
				p_PlaySFX(26,1.0f,1.0f,0.0f);
			}
			//revert to menu when back pressed
			if(p_PlayKeyAll(11,1)!=0 && m_kdis==0){
				m_kdis=1;
				m_MenuGroup=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			// Stepping through the ring by keys works only while the stick is near centre, so it
			// does not fight the stick aiming below. Picks wrap within 1–10; from no pick (-1),
			// down gives 1 and up gives 8.
			if(bb_math.g_Abs2(p_StickX(0,0))<0.4f && bb_math.g_Abs2(p_StickY(0,0))<0.4f){
				if((p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_kdis==0){
					m_kdis=1;
					m_MenuPickB-=1;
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
				t_dx=p_StickX(0,0);t_dy=p_StickY(0,0);
			}

			if(m_MenuGroup>0){
				m_MenuZoom+=8.0f;
				if(m_MenuZoom>128.0f){m_MenuZoom=128.0f;}
			}


			for(m_n=0;m_n<=9;m_n=m_n+1){
				// Ten buttons on a circle at 36-degree steps, with a radius equal to the zoom, so
				// they spread out as the group opens.
				t_dx=bb_.g_jscrw/2.0f+(float)(Math.sin((m_n*36)*bb_std_lang.D2R))*m_MenuZoom;
				t_dy=bb_.g_jscrh/2.0f-(float)(Math.cos((m_n*36)*bb_std_lang.D2R))*m_MenuZoom;
				if(m_MenuGroup>0){
					// Rating of this level: frame 1 above 4, and 5 for a full 10.
					m_h=((m_MenuGroup-1)*10+m_n)*3+150000+27;
					m_s=0;
					if(m_High[m_h]>4){m_s=1;}
					if(m_High[m_h]==10){m_s=5;}
				}
				if(m_MenuGroup==0){m_s=0;}
				p_SetSize(1.0f,-3717.0f);
				if(m_MenuPickB==m_n+1){p_SetSize(1.5f,-3717.0f);}
				m_a=p_Button(95,t_dx,t_dy,m_s);
				// Tapping the picked level plays it; tapping another level once the ring is fully
				// open only picks it.
				if(m_a!=0 && !(m_mdis!=0) && m_MenuPickB==m_n+1){
					m_mdis=1;
					t_Play=(m_MenuGroup-1)*10+m_n+1;
					p_PlaySFX(26,1.0f,1.0f,0.0f);
				}
				if(m_a!=0 && m_MenuZoom==128.0f && m_MenuPickB!=m_n+1){
					m_MenuPickB=m_n+1;m_mdis=1;
					p_PlaySFX(4,0.7f+(float)(m_n)/40.0f,1.0f,0.0f);
				}
				// Stick aiming picks the button within 32 pixels of the screen centre plus 128
				// times the stick position.
				if((bb_math.g_Abs2(p_StickX(0,0))>0.4f || bb_math.g_Abs2(p_StickY(0,0))>0.4f) && bb_math.g_Abs2(t_dx-(bb_.g_jscrw/2.0f+p_StickX(0,0)*128.0f))<32.0f && bb_math.g_Abs2(t_dy-(bb_.g_jscrh/2.0f+p_StickY(0,0)*128.0f))<32.0f && m_MenuPickB!=m_n+1){
					m_MenuPickB=m_n+1;
					p_PlaySFX(4,0.7f+(float)(m_n)/40.0f,1.0f,0.0f);
				}

				p_SetSize(2.0f,-3717.0f);
				if(m_MenuPickB==m_n+1){p_SetSize(3.0f,-3717.0f);}
				if(m_MenuGroup>0){p_Text(t_dx,t_dy,String.valueOf(m_High[m_h]),1.0f,1.0f);}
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
		//options cog, opened as in the pause menu
		p_ResetDraw();
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		// Two cog frames turn at -0.66 and 0.33 times the counter, and the button frame above them
		// opens options.
		p_SetRot(0.0f-(m_CogSpin*0.66f));
		p_DrawImg(95,bb_.g_jscrw-40.0f,40.0f,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,bb_.g_jscrw-40.0f,40.0f,9.0f);
		if((p_Button(95,bb_.g_jscrw-40.0f,40.0f,10)!=0 && m_mdis==0 || p_PlayKeyAll(12,1)!=0 && m_kdis==0) && m_MenuGroup==0){
			m_OptionsOn=1;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		
		// Starting a level records the input style for the p_Game prompts: 2 when the pointer
		// chose it, otherwise 1, or 0 if any of buttons 10–15 is held on the keyboard-only path.
		// Both latches are set so the selecting press does not also launch the ball, and mode 11
		// makes p_OnUpdate run p_LoadGame next.
		if(t_Play>0){
			m_GameType=t_Play;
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
	public final int p_GC_PostScore(int t_gtype,int t_score){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Runs once in mode 2 after a level. It inserts m_Score into the level's three best scores,
	 * shifts the ratings, keeps the highest marker count in the first rating slot, and saves. m_g
	 * starts at (m_GameType-1)*3, the level's first score slot.
	 */
	public final int p_LoadMenu(){
		m_g=m_GameType-1;
		m_g=m_g*3;
		m_u=-1;
		m_n=0;
		while(m_n<=2){
			// Finds the first stored score the new one beats. With 50, 30, 10 and a new 40, m_u is
			// 1 and the list becomes 50, 40, 30; a score that beats none leaves the list alone.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=2;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// Rating slots 1 and 2 take the old values of slots 0 and 1, and slot 0 becomes the larger
		// of its old value and this run's marker count.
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
	/**
	 * Queues an ellipse (code -3716) whose size is in virtual pixels rather than a scale factor.
	 */
	public final int p_Oval(float t_x,float t_y,float t_xs,float t_ys){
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
	/**
	 * Queues a filled rectangle (code -3717) from its top-left corner, with its size in virtual
	 * pixels.
	 */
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
	/**
	 * Draws the logo screen. With t_playGame 1, as p_Loader calls it on every step, two trails of
	 * eleven dots circle the logo, 16 degrees further each call. With 0 it shows "Click to Start",
	 * and a press inside the central half of the screen reloads the assets and goes to the menu.
	 */
	public final int p_WaitStart(int t_playGame){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the shorter screen side; the dots circle at a quarter of it and the disc is 0.3
		// of it.
		m_u=(int)(bb_.g_jscrw);
		if(((float)(bb_.g_jscrh))<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_playGame==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,((float)(m_n))/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+((float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R))*((float)(m_u))*0.25f,bb_.g_jscrh*0.5f-((float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R))*((float)(m_u))*0.25f,8.0f,8.0f);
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
				p_Oval(bb_.g_jscrw*0.5f+((float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R))*((float)(m_u))*0.25f,bb_.g_jscrh*0.5f-((float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R))*((float)(m_u))*0.25f,8.0f,8.0f);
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
			// Central half means both coordinates lie between 25% and 75% of the screen.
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
	/**
	 * Stores the negated angle in m_J_Rot, which each queued entry copies and p_Text uses for its
	 * writing direction.
	 */
	public final int p_SetRot(float t_ang){
		m_J_Rot=-t_ang;
		return 0;
	}
	/**
	 * Draws marker type t_fT. With t_animate 1, two mirrored wings swing by up to 24 degrees,
	 * following a sine of the clock times the type's wing speed. Then it draws the body and two
	 * half-size overlay frames. It ends with p_ResetDraw, so the caller's colour and alpha do not
	 * carry over to later draws.
	 */
	public final int p_DrawFly(int t_fT,float t_fx,float t_fy,float t_fsc,int t_animate){
		if(t_animate==1){
			p_SetSize(t_fsc*0.8f,-3717.0f);
			p_SetRot((float)Math.sin(bb_app.g_Millisecs()*m_FlyBit[t_fT]*bb_std_lang.D2R)*24.0f);
			p_DrawImg(8,t_fx-12.0f,t_fy,(float)(m_FlyBit[t_fT+20]));
			p_SetSize(t_fsc*0.8f,-t_fsc*0.8f);
			p_SetRot(-(float)Math.sin(bb_app.g_Millisecs()*m_FlyBit[t_fT]*bb_std_lang.D2R)*24.0f+180.0f);
			p_DrawImg(8,12.0f+t_fx,t_fy,(float)(m_FlyBit[t_fT+20]));
		}
		p_SetSize(t_fsc,-3717.0f);
		p_SetRot(0.0f);
		p_DrawImg(7,t_fx,t_fy,(float)(m_Fly[t_fT]));
		p_SetSize(t_fsc*0.5f,-3717.0f);
		p_SetRot(0.0f);
		p_DrawImg(8,t_fx,t_fy,(float)(m_FlyBit[t_fT+60]));
		p_SetSize(t_fsc*0.5f,-3717.0f);
		p_SetRot(0.0f);
		p_DrawImg(8,t_fx,t_fy,(float)(m_FlyBit[t_fT+40]));
		p_ResetDraw();
		return 0;
	}
	/**
	 * Returns 1 if any touch marked down lies inside the t_xs by t_ys box centred on t_x,t_y.
	 */
	public final int p_MouseIn_Centered(float t_x,float t_y,float t_xs,float t_ys){
		boolean t_ret=false;
		for(int t_touchID=0;t_touchID<=9;t_touchID=t_touchID+1){
			if(m_td[t_touchID]!=0){
				if((float)(m_tx[t_touchID])>t_x-t_xs*0.5f && (float)(m_ty[t_touchID])>t_y-t_ys*0.5f){
					if((float)(m_tx[t_touchID])<t_xs*0.5f+t_x && (float)(m_ty[t_touchID])<t_ys*0.5f+t_y){
						t_ret=true;
					}
				}
			}
		}
		return (t_ret?1:0);
	}
	/**
	 * Sets the pen colour from palette index 1–9 (anything else is dark grey). The fractions are
	 * multiplied by t_A and 255 and clamped, so colour 3 with t_A 1 gives 255, 255, 25.5. Alpha is
	 * left alone.
	 */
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
	/**
	 * Moves, draws and ages every active particle in world coordinates, drawn relative to the
	 * camera. Type 2 slows horizontally by 5% and falls 0.2 faster each frame. Types 1–9 draw the
	 * slot-9 frame from image 96, and type 99 draws slot 9 as an unrotated number. Alpha is the
	 * remaining life capped at 1; life drops by 0.01 per frame, and the slot is freed once it is
	 * below 0.
	 */
	public final int p_DoParticles(){
		int t_pt=0;
		p_ResetDraw();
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
	 * Left-pads t_n with t_c: it builds t_dig+1 copies, appends the number and keeps the last
	 * t_dig characters. (1234, 8, "0") gives "00001234", and longer numbers lose their leading
	 * digits. It overwrites the shared m_n.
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
	
	// Per-frame game routine: draws the level grid, the flies and the ball, handles input and updates the score display.
	public final int p_Game(){
		p_CLS2D(m_Levbr,m_Levbg,m_Levbb,1);
		// The camera moves an eighth of the way to its target each frame, and the stars get the
		// same step so they drift with it.
		float t_dx=(m_scrx-m_aimx)/8;
		float t_dy=(m_scry-m_aimy)/8;	
		m_scrx-=(t_dx);
		m_scry-=(t_dy);
		p_ResetDraw();
		p_DoStars(t_dx, t_dy);
		// The target keeps the 16-column tower (7.5 cells to its centre) horizontally centred and
		// the ball 35% down the screen.
		m_aimx=7.5f*m_fz-bb_.g_jscrw/2.0f;
		m_aimy=m_plr[2]-bb_.g_jscrh*0.35f;
		m_fz = 32;
		m_fzs=1;
		p_ResetDraw();
		p_SetSize(m_fzs,-3717);
		// visible row range around the ball
		m_t = (int)((m_plr[2]-(bb_.g_jscrh+64))/m_fz);
		m_b = (int)((m_plr[2]+(bb_.g_jscrh+64))/m_fz);
		if (m_t < 0) m_t = 0;
		if (m_b < 2) m_b = 2;
		if (m_t>m_LevSize-2) m_t = m_LevSize-2;
		if (m_b>m_LevSize)m_b = m_LevSize;
		for (m_x = 0; m_x <= 15; m_x += 1) {
			for (m_y = m_t; m_y <= m_b; m_y += 1){
				int t_ID=(m_y*16+m_x)*10;
					t_dx = m_x * m_fz - m_scrx;
					t_dy = m_y * m_fz - m_scry;
					// Skips cells more than 64 pixels plus twice the overscan beyond the screen.
					if (t_dx>-(64+bb_.g_overscan*2) && t_dy>-(64+bb_.g_overscan*2)) {
					if (t_dx<bb_.g_jscrw+(64+bb_.g_overscan*2) && t_dy<bb_.g_jscrh+(64+bb_.g_overscan*2)) {
						if (m_grid[t_ID]==1) {
							// Solid tile frames run along the row and shift by one every m_LevOver
							// rows through integer division: m_LevTile 10, x 3, y 20 and m_LevOver
							// 8 give (13 + 2) % 64 = 15.
							p_DrawImg(m_GfxUse,t_dx,t_dy,((m_LevTile+m_x)+(m_y+m_x)/m_LevOver)%64);
						}
						if (m_grid[t_ID]==2) {
							p_DrawImg(m_GfxUse,t_dx,t_dy,63-m_LevTile);
						}
						// Outer wall cells get an overlay from frames 16–31 of image 1.
						if (m_x==0 || m_x==15) {
							p_DrawImg(1,t_dx,t_dy,(m_x+m_y)%16+16);
						}
						// In row 0, columns 4–11 get frames 40–47 of image 1, drawn three times
						// with falling alpha and a wider scale.
						if (m_y==0 && m_x>3 && m_x<12) {
							p_Alpha(1);
							p_SetSize(m_fzs*0.5f, m_fzs*0.5f);
							p_DrawImg(1,t_dx,t_dy,(m_x-4)%8+40);
							p_Alpha(0.7f);
							p_SetSize(m_fzs*0.62f, m_fzs*0.5f);
							p_DrawImg(1,t_dx,t_dy,(m_x-4)%8+40);
							p_Alpha(0.5f);
							p_SetSize(m_fzs*0.75f, m_fzs*0.5f);
							p_DrawImg(1,t_dx,t_dy,(m_x-4)%8+40);
							p_Alpha(1);
							p_SetSize(m_fzs,-3717);
						}
					}
				}
			}
		}	
		//----------------------------------------DRAW FLYS--------------------------------------------------------------------------------------
		for (m_n = 0; m_n <= 9; m_n += 1) {	
			p_SetSize(0.75f,-3717);
			// An active marker within one cell of the ball on both axes is caught. It is
			// deactivated, given a trail slot further back than the last catch and an easing
			// divisor 2–6, and the catch count rises. The score is ten times the count, so the
			// third catch scores 30, and sound 10+count plays.
			if (m_plr[52+m_n*5]==1){
				m_FlyPos[m_n*10+1]=(int)m_plr[50+m_n*5];
				m_FlyPos[m_n*10+2]=(int)m_plr[51+m_n*5];
				if (bb_math.g_Abs2(m_FlyPos[m_n*10+1]-m_plr[1])<m_fz) {
					if (bb_math.g_Abs2(m_FlyPos[m_n*10+2]-m_plr[2])<m_fz) {
						p_PlaySFX(1,1,1,0);
						m_plr[52+m_n*5]=0;
						m_Caught-=p_Rand(4.0f,8.0f);
						m_FlyPos[m_n*10+7]=m_Caught;
						m_FlyPos[m_n*10+8]=(int)bb_random.g_Rnd2(2.0f,6.0f);
						m_plr[31]++;
						m_FlyOrd[(int)m_plr[31]]=m_n;
						p_Gimme((int)(10*m_plr[31]),m_plr[1],m_plr[2]-48);
						for (m_e = 0; m_e <= 15; m_e += 1) {
							p_ThrowParticle(bb_random.g_Rnd2(-12,12)+m_FlyPos[m_n*10+1],bb_random.g_Rnd2(-12,12)+m_FlyPos[m_n*10+2],1,3,bb_random.g_Rnd2(-4.0f,4.0f),bb_random.g_Rnd2(3.0f,6.0f));
						}
						p_PlaySFX((int)(10+m_plr[31]),bb_random.g_Rnd2(0.8f,1.2f),1,0);
					}
				}
			}
			// caught flies follow the ball's trail
			if (m_plr[52+m_n*5]==0){
				m_FlyPos[m_n*10+3]=(int)m_Trail2[m_FlyPos[m_n*10+7]];
				m_FlyPos[m_n*10+4]=(int)m_Trail2[m_FlyPos[m_n*10+7]+500];
				m_FlyPos[m_n*10+1]=m_FlyPos[m_n*10+1]- (m_FlyPos[m_n*10+1]-m_FlyPos[m_n*10+3])/m_FlyPos[m_n*10+8];
				m_FlyPos[m_n*10+2]=m_FlyPos[m_n*10+2]- (m_FlyPos[m_n*10+2]-m_FlyPos[m_n*10+4])/m_FlyPos[m_n*10+8];
			}
			p_DrawFly(m_n,m_FlyPos[m_n*10+1]-m_scrx,(m_FlyPos[m_n*10+2]-m_scry),0.75f,1);
			if (m_plr[52+m_n*5]==1){
				t_dx=m_FlyPos[m_n*10+1]-m_scrx;
				t_dy=(m_FlyPos[m_n*10+2]-m_scry);
				p_SetSize(.5f,-3717);
				p_DrawImg(8,t_dx,t_dy,56);
				p_DrawImg(8,t_dx,t_dy,57);
				p_DrawImg(8,t_dx,t_dy,58);
				p_DrawImg(8,t_dx,t_dy,59);
				p_DrawImg(8,t_dx-8,t_dy,59);
				p_DrawImg(8,t_dx+8,t_dy,59);	
			}
		}
		// shift the ball's trail and append the current position
		for (m_n = 0; m_n <= 498; m_n += 1) {
			m_Trail2[m_n]=m_Trail2[m_n+1];
			m_Trail2[m_n+500]=m_Trail2[m_n+501];
		}
		m_Trail2[499]=m_plr[1];
		m_Trail2[499+500]=m_plr[2];
		p_SetSize(m_fzs,-3717);
		// Limits the ball to 1000 cells below the top.
		if (m_plr[2]>m_fz*1000) m_plr[2]=m_fz*1000;
		if (m_Paused==0){
			// Physics runs only once the ball is launched and while the game is not paused.
			if (m_plr[5]==1) p_MoveBall();
		}
		p_SetRot(m_plr[15]);
		// Spin accumulates and wraps at 360 degrees.
		m_plr[15]=(m_plr[15]+m_plr[16])%360;
		p_DrawImg(6,m_plr[1]-m_scrx,m_plr[2]-m_scry,m_LevBall);
		p_SetRot(0);
		// Launch actions: button 10 chucks left and 11 right, or 12 and 11 when m_KeyPadMouse is
		// 1.
		m_a = 10;
		m_b = 11;
		if (m_KeyPadMouse == 1) {
			m_a = 12;
			m_b = 11;
		}
		if (m_plr[5]==0){
			if (m_KeyPadMouse<2){
				p_SetSize(2,-3717);
				// The prompt alternates each second between the button hints and the move hint.
				int t_blink=bb_app.g_Millisecs()/1000%2;
				if (t_blink==0){
					if (m_KeyPadMouse==0){
						p_Text(m_plr[1]-60-m_scrx,m_plr[2]+32-m_scry,"< \u00acJ ",1,1);
						p_Text(m_plr[1]+64-m_scrx,m_plr[2]+32-m_scry," \u00acK >",1,1);
						p_Text(m_plr[1]-m_scrx,64+(m_plr[2]-m_scry),"Chuck",1,1);
					}
					if (m_KeyPadMouse==1){
						p_Text(m_plr[1]-60-m_scrx,m_plr[2]+32-m_scry,"< \u00acL ",1,1);
						p_Text(m_plr[1]+64-m_scrx,m_plr[2]+32-m_scry," \u00acK >",1,1);
						p_Text(m_plr[1]-m_scrx,64+(m_plr[2]-m_scry),"Chuck",1,1);
					}
				}
				if (t_blink==1){
					if (m_KeyPadMouse<2) p_Text(m_plr[1]-m_scrx,m_plr[2]-m_scry,"move  <    >  move",1,1);
				}
			}
		}
		//--------------------------------MOUSE CHUCK LAUNCHER-----------------------------------------------------------------------------------------------------------
		if (m_KeyPadMouse==2 && m_plr[5]==0){
			p_SetSize(2,-3717);
			for (m_x = 4; m_x <= 11; m_x += 1) {
				if (m_mdAll>0 && m_mdis==0 && p_MouseIn_Centered(m_x*32-m_scrx,bb_.g_jscrh/2.0f,32,bb_.g_jscrh-128)!=0) {
					if (m_plr[7]!=m_x) p_PlaySFX(4,1,1,0);
					m_plr[7]=m_x;
				}
			}
			p_SetSize(1.8f,-3717);
			// The two corner buttons pulse alternately every 400 ms.
			if (bb_app.g_Millisecs()%800<400) p_SetSize(2,-3717); 
			p_DrawImg(1,48,64,48);
			p_Text(48,64,"<-Chuck",1,1);
			if (m_mdAll>0 && p_MouseIn_Centered(48,64,96,64)!=0 && m_mdis==0) {
				m_plr[5]=1;
				m_plr[3]=-4;
				m_mdis=1;
				p_PlaySFX(2,1,1,0);
				m_plr[16]=-bb_random.g_Rnd2(2,4);
			}
			p_SetSize(1.8f,-3717);
			if (bb_app.g_Millisecs()%800>=400) p_SetSize(2,-3717);
			p_DrawImg(1,bb_.g_jscrw-48,64,48);
			p_Text(bb_.g_jscrw-48,64,"Chuck->",1,1);
			if (m_mdAll>0 && p_MouseIn_Centered(bb_.g_jscrw-48,64,96,64)!=0 && m_mdis==0) {
				m_plr[5]=1;
				m_plr[3]=4;
				m_mdis=1;
				p_PlaySFX(2,1,1,0);
				m_plr[16]=bb_random.g_Rnd2(2,4);
			}
		}
		p_SetSize(m_fzs,-3717);
		//--------------------------------GAME PLAY LEFT---------------------------------------------------
		if (m_Paused == 0 && m_EndofGame == 0){
			// Column moves are limited to 4–11 and happen once per press because of m_kdis.
			if ( p_PlayKeyAll(3,1) !=0 && m_kdis == 0 && m_plr[5]==0) {
				m_kdis=1;
				m_plr[7]--;
				if(m_plr[7]<4) m_plr[7]=4;
				p_PlaySFX(4,1,1,0);
			}
		}
		//--------------------------------GAME PLAY RIGHT---------------------------------------------------
		if (m_Paused == 0 && m_EndofGame == 0){
			if ( p_PlayKeyAll(5,1) !=0 && m_kdis == 0 && m_plr[5]==0) {
				m_kdis=1;
				m_plr[7]++;
				p_PlaySFX(4,1,1,0);
				if(m_plr[7]>11) m_plr[7] =11;
			}
		}
		// Before launch the ball sits on the chosen column.
		if (m_plr[5]==0) m_plr[1]=m_plr[7]*m_fz;
		// chuck the ball left
		if (m_Paused == 0 && m_EndofGame == 0){
			if ( p_PlayKeyAll(m_a,1) !=0 && m_kdis == 0 && m_plr[5]==0) {
				m_kdis=1;
				m_plr[3]=-4;
				m_plr[5]=1;
				p_PlaySFX(2,1,1,0);
			}
		}
		// chuck the ball right
		if (m_Paused == 0 && m_EndofGame == 0){
			if ( p_PlayKeyAll(m_b,1) !=0 && m_kdis == 0 && m_plr[5]==0) {
				m_kdis=1;
				m_plr[3]=4;
				m_plr[5]=1;
				p_PlaySFX(2,1,1,0);
			}
		}
		p_DoParticles();
		// Below the tower the horizontal speed decays by 5% per frame and snaps to 0 under 0.1;
		// 128 pixels further down ends the level.
		if (m_plr[2]>m_LevSize*m_fz){
			if (m_plr[2]>m_LevSize*m_fz+128) m_EndofGame=1;
			m_plr[3]=m_plr[3]*0.95f;
			if (bb_math.g_Abs2(m_plr[3])<0.1f) m_plr[3]=0;
		}
		// The displayed score closes a sixth of the gap per frame using integer division and snaps
		// when within 6; from 0 toward 25 it shows 4 first.
		m_ShowScore -= (m_ShowScore-m_Score)/6;
		if (bb_math.g_Abs(m_ShowScore - m_Score) < 6) m_ShowScore = m_Score;
		if (m_ScreenshotMode == 0) {
			p_ResetDraw();
			p_SetCol(100,255,100,0.8f);
			p_SetSize(2,-3717);
			p_Text(bb_.g_jscrw/2.0f,16,p_rstr(m_ShowScore,8,"0"),1,1);
			p_SetSize(0.5f,-3717);
			p_SetCol(255,255,255,-3717);
			// Ten marker slots sit 16 pixels apart around the screen centre, and the caught ones
			// are drawn in catch order from m_FlyOrd.
			for (m_n = 1; m_n <= 10; m_n += 1) {
				p_Alpha(0.5f);
				p_SetSize(0.5f,-3717);
				p_DrawImg(1,bb_.g_jscrw/2.0f-88+m_n*16,32,1);
				if (m_n<=m_plr[31]) p_Alpha(1);
				if (m_n<=m_plr[31]) p_DrawFly(m_FlyOrd[m_n],bb_.g_jscrw/2.0f-88+m_n*16,32,0.5f,0);
			}
		}
		return 0;
	}
	/**
	 * Draws the pause overlay and reads its input. The panel slides 24 pixels per frame toward
	 * half the screen height, or back above the top, and the backdrop darkens with its distance
	 * from 0. The centre button resumes, the left one ends the level and the cog opens options.
	 * With keys, m_PausedMenu -1, 0 and 1 select left, centre and right, and button 10 activates
	 * the selection.
	 */
	public final int p_PauseMenu(){
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,(float)bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// A screen height of 480 puts the target at 240, ten frames from 0.
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		// Pause ends once the panel has slid above -32, which lets p_Game run again.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// The marker moves 2.67 pixels per overscan unit, so 96 spans the 256-pixel bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)m_Set[14]*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// Tapping the bar toggles the overscan. Both tests read the old g_overscan, so a
				// value of 32 or more gives 1 and anything below 32 gives 96.
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// Buttons 14 and 15 step the overscan by 16 within 1–96 and apply it at once.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]-=16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]+=16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)m_PausedIn,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)m_PausedIn,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quitting sets m_EndofGame, which makes p_OnUpdate run p_GameOver and later record the
		// result.
		if(p_Button(97,(float)m_x,(float)m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)m_x,(float)m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-(m_CogSpin*0.66f));
		p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
		if(p_Button(95,(float)m_x,(float)m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)m_x,(float)m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		// Back while paused slides the panel out.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Runs after p_Game in mode 10 and draws the pause panel while paused. Pause opens from back,
	 * from button 13 when g_isOuya is 1 (&& binds tighter than ||), or from the top-left icon.
	 * Resetting m_MenuIn makes the menu logo slide in again when play ends.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				// The icon is faint unless the level was started by pointer.
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	/**
	 * Frees particle slots 0 to the count; a count outside 1–499 keeps the previous one.
	 */
	public final int p_ResetParticles(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	/**
	 * Mode 11 step: resets the score, the pause and end flags, the camera, stars, particles and
	 * ball values, builds level m_GameType and switches to mode 10. The latches stop the press
	 * that chose the level from acting in the first play frame.
	 */
	public final int p_LoadGame(){
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		// The first caught marker takes a trail index 4–8 below 499.
		m_Caught=499;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		if(bb_.g_HasMusicStream==1){
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_mdis=1;
		m_kdis=1;
		m_fz=32.0f;
		m_fzs=1.0f;
		p_BuildTower(m_GameType);
		return 0;
	}
	/**
	 * Draws the result banner and runs its timer. In mode 10, m_Ending counts up each call; at 90
	 * it switches to mode 2 (p_LoadMenu stores the result) and drops to 75, and in the menu it
	 * falls by 2 per frame so the banner slides away. The darkening is m_Ending/40 capped at 0.7,
	 * and the bars and text reach 45% of the screen height at 12 pixels per frame. More than 9
	 * markers shows "Perfect!", 5–9 shows "Complete" and fewer shows "Missed".
	 */
	public final int p_GameOver(){
		m_JMV-=0.01f;
		if(m_Ending>0){
			m_kdis=1;
			m_mdis=1;
			float t_floaty=(float)m_Ending/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			m_y=m_Ending*12;
			if((float)m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(bb_.g_jscrw*0.35f,(float)m_y,"Level",1.0f,1.0f);
			if(m_plr[31]>9.0f){
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)m_y,"Perfect!",1.0f,1.0f);
			}
			if(m_plr[31]>4.0f && m_plr[31]<10.0f){
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)m_y,"Complete",1.0f,1.0f);
			}
			if(m_plr[31]<5.0f){
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)m_y,"Missed",1.0f,1.0f);
			}
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,125.0f,255.0f,0.5f);
			p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(100.0f,255.0f,100.0f,1.0f);
			// The "\\n" pair is the p_Text line break, which puts the count on a second line.
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)m_y/1.5f,"Flies         \\n          "+String.valueOf((int)m_plr[31])+"/10",0.5f,2.0f);
		}
		if(m_GameMode==10){
			m_Ending+=1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	/**
	 * Credits panel: a grid of square cells whose side is the larger of screen width/12 and
	 * height/12, so 640x480 gives 53.3 and 12 by 9 cells. While m_CreditsIn rises to 30, the cells
	 * converge from offsets that grow with the square of their distance from the centre, and they
	 * reach full size over the first 20 frames. Four corner circles show the device size with the
	 * update rate, the virtual size with the render rate, an icon and the logo, and eight credit
	 * lines scroll past the centre. A tap or buttons 15, 10 or 11 close it.
	 */
	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;
		m_credy=9;
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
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
				// Centre-relative index; values below 1 move one further, so offsets skip 0 and
				// the columns either side of the middle move apart equally.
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
					// In the second-last row, the cells from column 4 to three before the end are
					// widened into one strip.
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
					// Top edge gradient with 12 columns: red rises from 0 at column 1 to full by
					// column 6, while green stays full until column 6 and falls to 0 at column 11,
					// so the edge runs green, yellow, red.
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
			if(m_m<0){
				m_m=m_t+m_m;
			}
			p_Text(bb_.g_jscrw/2.0f+24.0f,m_credscrA+(bb_.g_jscrh/2.0f-(float)(24*m_p)+(float)(m_n*16)),bb_.g_CreditText[m_m],0.8f,0.8f);
			m_n+=1;
		}
		p_Alpha((float)(m_CreditsIn)/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		p_DrawImg(98,bb_.g_jscrw/2.0f,((float)(m_credy)-1.0f)*t_gh+(float)(4*m_p)+t_cy,0.0f);
		p_ResetDraw();
		p_Alpha((float)(m_CreditsIn)/30.0f);
		float t_dx=1.5f*t_gw+t_cx-(float)(6*m_p);
		float t_dy=1.5f*t_gh+t_cy-(float)(3*m_p);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf(bb_app.g_DeviceWidth()),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf(bb_app.g_DeviceHeight()),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf(m_fpsua),0.8f,0.8f);
		t_dx=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(6*m_p);
		t_dy=1.5f*t_gh+t_cy-(float)(3*m_p);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf(m_fpsra),0.8f,0.8f);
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
		m_q=-1;
		if(p_PlayKeyAll(8,1)!=0){
			m_BadgesAimScr-=16.0f;
		}
		if(p_PlayKeyAll(0,1)!=0){
			m_BadgesAimScr+=16.0f;
		}
		if(m_BadgesAimScr>0.0f){
			m_BadgesAimScr=0.0f;
		}
		if(m_md>0 && m_mx>bb_.g_jscrw*0.12f){
			m_d=m_mwy-m_my;
			m_BadgesAimScr-=(float)(m_d)*1.5f;
		}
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
	// Loads one asset per call, chosen by the current loader step; the step advances until all are loaded.
	public final int p_Loader(){
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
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
																																													if(this.m_J_Loader==44){
																																														p_LoadSFX(32);
																																													}else{
																																														if(this.m_J_Loader==45){
																																															p_LoadSFX(33);
																																														}else{
																																															if(this.m_J_Loader==46){
																																																p_LoadSFX(34);
																																															}else{
																																																if(this.m_J_Loader==47){
																																																	p_LoadSFX(35);
																																																}else{
																																																	if(this.m_J_Loader==48){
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
		// Step 0 never advances. Any step past 48 resets to 0 above, which stops the loader on
		// later calls.
		if(this.m_J_Loader>0){
			this.m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	public final int p_LoadSFX(int t_fs){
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
		if(this.m_OptionsIn!=30){
			this.m_Okdis=1;
			this.m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		p_Rect(50.0f,(float)(0+(30-this.m_OptionsIn)*24),(float)bb_.g_jscrw-100.0f,(float)bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(this.m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		this.m_x=100-(30-this.m_OptionsIn)*12;
		this.m_y=60;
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
			p_Rect((float)bb_.g_jscrw*0.6f-132.0f+(float)this.m_Set[14]*2.67f,(float)(this.m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((float)bb_.g_jscrw*0.6f,(float)(this.m_y-8),256.0f,16.0f)!=0 && this.m_Omdis==0){
				this.m_Omdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					this.m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					this.m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && this.m_Okdis==0){
				this.m_Set[14]=this.m_Set[14]-16;
				this.m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && this.m_Okdis==0){
				this.m_Set[14]=this.m_Set[14]+16;
				this.m_Okdis=1;
			}
			if(this.m_Set[14]<1){
				this.m_Set[14]=1;
			}
			if(this.m_Set[14]>96){
				this.m_Set[14]=96;
			}
			bb_.g_overscan=(float)this.m_Set[14];
		}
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
				this.m_Set[5]=(this.m_Set[5]+1)%4;
				if(this.m_Set[5]==2 || this.m_Set[5]==0){
					p_StopTune();
				}
			}
			if(bb_.g_HasMusicStream==0){
				this.m_Set[5]=1-this.m_Set[5];
				if(this.m_Set[5]<0 || this.m_Set[5]>1){
					this.m_Set[5]=0;
				}
			}
			this.m_Okdis=1;
			this.m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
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
			if(this.m_a!=0 && this.m_Okdis==0 && this.m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				this.m_Okdis=1;
				this.m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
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
				this.m_Okdis=0;
				this.m_Omdis=0;
				this.m_OptionsOn=0;
			}
		}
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
				bb_std_lang.error("");
			}
		}
		if(this.m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && this.m_OptionsSelect==0){
			this.m_Okdis=1;
			this.m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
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
		if(this.m_mdAll==0){
			this.m_Omdis=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			this.m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		return (m_tx[0]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[0]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[0]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[0]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0)?1:0;
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if((m_BadgeTick[m_b])>0){
				m_BadgeTick[m_b]+=1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if((m_BadgeTick[m_b])>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if((m_x)>0){
					m_x=0;
				}
				if((m_BadgeTick[m_b])>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect((float)(m_x),bb_.g_jscrh-(float)((m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(float)((m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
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
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_offsetY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_offsetY)/m_scaleY);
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
		m_n=0;
		while(m_n<=18){
			if((m_but[m_n])==1){
				m_but[m_n]=0;
			}
			m_n=m_n+1;
		}
		if((bb_.g_OnScreenControls)==1 && (m_GameMode)>5 && (bb_.g_iCadeControls)==0){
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
				if((p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0))!=0 && (m_td[1])==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if((m_td[1])==0){
					m_e=0;
					m_f=0;
				}
				if((m_td[0])!=0 && (m_td[1])!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					if((m_e)==1){
						m_Set[12]-=(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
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
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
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
