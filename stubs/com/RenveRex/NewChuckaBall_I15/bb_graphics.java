// Stand-in for the Monkey engine's graphics module: Java2D drawing onto the back buffer that the
// host renders into.
package com.RenveRex.NewChuckaBall_I15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

class bb_graphics
{
	// The back buffer's graphics, set by the host for each frame.
	static Graphics2D g_canvas;
	static float g_red=255.0f;
	static float g_green=255.0f;
	static float g_blue=255.0f;
	static float g_alpha=1.0f;

	// Loads data/+path from the classpath and cuts its frames left to right, then row by row;
	// null when the file is missing.
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		URL t_url=bb_graphics.class.getResource("/data/"+t_path);
		if(t_url==null){
			return null;
		}
		BufferedImage t_sheet;
		try{
			t_sheet=ImageIO.read(t_url);
		}catch(IOException t_e){
			return null;
		}
		int t_across=Math.max(1,t_sheet.getWidth()/t_frameWidth);
		c_Image t_image=new c_Image();
		t_image.m_frames=new BufferedImage[t_frameCount];
		for(int t_i=0;t_i<t_frameCount;t_i++){
			t_image.m_frames[t_i]=t_sheet.getSubimage((t_i%t_across)*t_frameWidth,(t_i/t_across)*t_frameHeight,t_frameWidth,t_frameHeight);
		}
		return t_image;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_red=t_r;
		g_green=t_g;
		g_blue=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_alpha=t_a;
		return 0;
	}
	static float g_Clamp(float t_v){
		return Math.max(0.0f,Math.min(1.0f,t_v));
	}
	// Sets the current colour and alpha on the canvas; false when there is no canvas.
	static boolean g_Paint(){
		if(g_canvas==null){
			return false;
		}
		g_canvas.setComposite(AlphaComposite.SrcOver);
		g_canvas.setColor(new Color(g_Clamp(g_red/255.0f),g_Clamp(g_green/255.0f),g_Clamp(g_blue/255.0f),g_Clamp(g_alpha)));
		return true;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		if(g_Paint()){
			g_canvas.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		}
		return 0;
	}
	// Centred on x,y.
	public static int g_DrawEllipse(float t_x,float t_y,float t_xRadius,float t_yRadius){
		if(g_Paint()){
			g_canvas.fill(new Ellipse2D.Float(t_x-t_xRadius,t_y-t_yRadius,t_xRadius*2.0f,t_yRadius*2.0f));
		}
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		if(g_Paint()){
			g_canvas.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		}
		return 0;
	}
	// Draws one frame centred on x,y, rotated counter-clockwise by degrees, scaled, and tinted by
	// the current colour and alpha.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(t_frame<0 || t_frame>=t_image.m_frames.length || g_canvas==null){
			return 0;
		}
		BufferedImage t_src=t_image.m_frames[t_frame];
		float[] t_scales={g_Clamp(g_red/255.0f),g_Clamp(g_green/255.0f),g_Clamp(g_blue/255.0f),1.0f};
		BufferedImage t_tinted=t_src;
		// A frame in white is drawn as it is; only another colour needs a tinted copy.
		if(t_scales[0]<1.0f || t_scales[1]<1.0f || t_scales[2]<1.0f){
			t_tinted=new BufferedImage(t_src.getWidth(),t_src.getHeight(),BufferedImage.TYPE_INT_ARGB);
			Graphics2D t_copy=t_tinted.createGraphics();
			t_copy.drawImage(t_src,0,0,null);
			t_copy.dispose();
			new RescaleOp(t_scales,new float[4],null).filter(t_tinted,t_tinted);
		}
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-Math.toRadians(t_rotation));
		t_at.scale(t_scaleX,t_scaleY);
		t_at.translate(-t_src.getWidth()/2.0,-t_src.getHeight()/2.0);
		g_canvas.setComposite(AlphaComposite.SrcOver.derive(g_Clamp(g_alpha)));
		g_canvas.drawImage(t_tinted,t_at,null);
		return 0;
	}
}
