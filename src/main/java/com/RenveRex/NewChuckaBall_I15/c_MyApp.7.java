package com.RenveRex.NewChuckaBall_I15;

class c_MyApp  extends c_App implements c_IOnHttpRequestComplete{
	int m_GameType=0;
	int m_Paused = 0;	
	int m_n=0;
	int m_Levbr=0,m_Levbg=0,m_Levbb=0;
	int m_b=0;
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_plr[]=new float[512];
	int m_KeyPadMouse=0;
	float m_fz=0;
	float m_fzs=0;
	int m_LevSize=0;
	int m_y=0;
	int m_e=0;
	int m_x=0;
	int m_grid[]=new int[51200];
	int m_LevTile=0;
	int m_GfxUse=0;
	int m_LevOver=0;
	int m_LevBall=0;
	int m_Fly[]=new int[20];
	int m_t=0;
	int m_Score=0;
	float m_scrx=0;
	float m_aimx=0;
	float m_scry=0;
	float m_aimy=0;
	int m_FlyPos[]=new int[200];
	int m_Caught=0;
	int m_FlyOrd[]=new int[20];
	float m_Trail2[]=new float[1000];
	int m_EndofGame=0;
	int m_ShowScore=0;
	
	// Per-frame game routine: draws the level grid, the flies and the ball, handles input and updates the score display.
	public final int p_Game(){
		p_CLS2D(m_Levbr,m_Levbg,m_Levbb,1);
		// The camera closes one eighth of the gap to its aim point each frame, so scrx 100 with
		// aimx 0 moves to 87.5. The same step is passed on to the star layer.
		float AccelX=(m_scrx-m_aimx)/8;
		float AccelY=(m_scry-m_aimy)/8;	
		m_scrx-=(AccelX);
		m_scry-=(AccelY);
		p_ResetDraw();
		p_DoStars(AccelX, AccelY);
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
				// The grid has 16 columns and 10 ints per cell, and only slot 0 is read here. The
				// 51200 entries allow 320 rows.
				int t_ID=(m_y*16+m_x)*10;
					AccelX = m_x * m_fz - m_scrx;
					AccelY = m_y * m_fz - m_scry;
					if (AccelX>-(64+bb_.g_overscan*2) && AccelY>-(64+bb_.g_overscan*2)) {
					if (AccelX<bb_.g_jscrw+(64+bb_.g_overscan*2) && AccelY<bb_.g_jscrh+(64+bb_.g_overscan*2)) {
						if (m_grid[t_ID]==1) {
							// This is integer division, so LevOver must be nonzero.
							p_DrawImg(m_GfxUse,AccelX,AccelY,((m_LevTile+m_x)+(m_y+m_x)/m_LevOver)%64);
						}
						if (m_grid[t_ID]==2) {
							p_DrawImg(m_GfxUse,AccelX,AccelY,63-m_LevTile);
						}
						if (m_x==0 || m_x==15) {
							p_DrawImg(1,AccelX,AccelY,(m_x+m_y)%16+16);
						}
						// Columns 4 to 11 of the top row are drawn three times, each copy wider
						// and fainter.
						if (m_y==0 && m_x>3 && m_x<12) {
							p_Alpha(1);
							p_SetSize(m_fzs*0.5f, m_fzs*0.5f);
							p_DrawImg(1,AccelX,AccelY,(m_x-4)%8+40);
							p_Alpha(0.7f);
							p_SetSize(m_fzs*0.62f, m_fzs*0.5f);
							p_DrawImg(1,AccelX,AccelY,(m_x-4)%8+40);
							p_Alpha(0.5f);
							p_SetSize(m_fzs*0.75f, m_fzs*0.5f);
							p_DrawImg(1,AccelX,AccelY,(m_x-4)%8+40);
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
			// Each fly has 5 floats starting at plr[50]: x, y, then a state where 1 means not yet
			// caught.
			if (m_plr[52+m_n*5]==1){
				m_FlyPos[m_n*10+1]=(int)m_plr[50+m_n*5];
				m_FlyPos[m_n*10+2]=(int)m_plr[51+m_n*5];
				// A fly is caught when the ball is within one tile on both axes.
				if (bb_math.g_Abs2(m_FlyPos[m_n*10+1]-m_plr[1])<m_fz) {
					if (bb_math.g_Abs2(m_FlyPos[m_n*10+2]-m_plr[2])<m_fz) {
						p_PlaySFX(1,1,1,0);
						m_plr[52+m_n*5]=0;
						// Each catch moves the trail index back 4 to 8 steps, so later flies trail
						// further behind. The index must stay within 0 to 499.
						m_Caught-=p_Rand(4.0f,8.0f);
						m_FlyPos[m_n*10+7]=m_Caught;
						// This is the easing divisor for the follow step and must not be zero.
						m_FlyPos[m_n*10+8]=(int)bb_random.g_Rnd2(2.0f,6.0f);
						m_plr[31]++;
						// plr[31] counts caught flies. The HUD reads FlyOrd[1..10].
						m_FlyOrd[(int)m_plr[31]]=m_Fly[m_n];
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
				// Trail2 holds x at 0 to 499 and y at 500 to 999, oldest first.
				m_FlyPos[m_n*10+3]=(int)m_Trail2[m_FlyPos[m_n*10+7]];
				m_FlyPos[m_n*10+4]=(int)m_Trail2[m_FlyPos[m_n*10+7]+500];
				m_FlyPos[m_n*10+1]=m_FlyPos[m_n*10+1]- (m_FlyPos[m_n*10+1]-m_FlyPos[m_n*10+3])/m_FlyPos[m_n*10+8];
				m_FlyPos[m_n*10+2]=m_FlyPos[m_n*10+2]- (m_FlyPos[m_n*10+2]-m_FlyPos[m_n*10+4])/m_FlyPos[m_n*10+8];
			}
			p_DrawFly(m_n,m_FlyPos[m_n*10+1]-m_scrx,(m_FlyPos[m_n*10+2]-m_scry),(float)0.75f,1);
			if (m_plr[52+m_n*5]==1){
				AccelX=m_FlyPos[m_n*10+1]-m_scrx;
				AccelY=(m_FlyPos[m_n*10+2]-m_scry);
				p_SetSize(.5f,-3717);
				p_DrawImg(8,AccelX,AccelY,56);
				p_DrawImg(8,AccelX,AccelY,57);
				p_DrawImg(8,AccelX,AccelY,58);
				p_DrawImg(8,AccelX,AccelY,59);
				p_DrawImg(8,AccelX-8,AccelY,59);
				p_DrawImg(8,AccelX+8,AccelY,59);	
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
		if (m_plr[2]>m_fz*1000) m_plr[2]=m_fz*1000;
		if (m_Paused==0){
			if (m_plr[5]==1) p_MoveBall();
		}
		p_SetRot(m_plr[15]);
		// Java's % keeps the sign, so a negative spin gives angles down to -359.
		m_plr[15]=(m_plr[15]+m_plr[16])%360;
		p_DrawImg(6,m_plr[1]-m_scrx,m_plr[2]-m_scry,m_LevBall);
		p_SetRot(0);
		int t_14=m_GameType%4;
		m_a = 10;
		m_b = 11;
		// m_b no longer holds the row bound here; it is reused as a key code.
		if (m_KeyPadMouse == 1) {
			m_a = 12;
			m_b = 11;
		}
		if (m_plr[5]==0){
			if (m_KeyPadMouse<2){
				p_SetSize(2,-3717);
				m_e=bb_app.g_Millisecs()/1000%2;
				if (m_e==0){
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
				if (m_e==1){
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
			// Both launch buttons pulse on 400 ms halves with opposite phases.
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
			// Setting kdis stops a held key from repeating until kdis is cleared.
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
		// Before launch the ball snaps to its column, so column 4 puts it at x 128.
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
		// Below the level the horizontal speed loses 5% per frame. Falling 128 pixels past the
		// bottom ends the game.
		if (m_plr[2]>m_LevSize*m_fz){
			if (m_plr[2]>m_LevSize*m_fz+128) m_EndofGame=1;
			m_plr[3]=m_plr[3]*0.95f;
			if (bb_math.g_Abs2(m_plr[3])<0.1f) m_plr[3]=0;
		}
		m_ShowScore -= (m_ShowScore-m_Score)/6;
		// The integer step (gap/6) is 0 once the gap is under 6, so the value is snapped to avoid
		// stalling.
		if (bb_math.g_Abs(m_ShowScore - m_Score) < 6) m_ShowScore = m_Score;
		if (m_ScreenshotMode == 0) {
			p_ResetDraw();
			p_SetCol(100,255,100,0.8f);
			p_SetSize(2,-3717);
			p_Text(bb_.g_jscrw/2.0f,16,p_rstr(m_ShowScore,8,"0"),1,1);
			p_SetSize(0.5f,-3717);
			p_SetCol(255,255,255,-3717);
			for (m_n = 1; m_n <= 10; m_n += 1) {
				p_Alpha(0.5f);
				p_SetSize(0.5f,-3717);
				// The ten slots are 16 pixels apart, from centre -72 to +72.
				p_DrawImg(1,bb_.g_jscrw/2.0f-88+m_n*16,32,1);
				if (m_n<=m_plr[31]) p_Alpha(1);
				if (m_n<=m_plr[31]) p_DrawFly(m_FlyOrd[m_n],bb_.g_jscrw/2.0f-88+m_n*16,32,0.5f,0);
			}
		}
		return 0;
	}
	
}
