// Stand-in for the Monkey engine's desktop host: a window that creates the game's app and drives
// it on a timer at the update rate. The frame step runs headless too, so tests drive the same code.
package com.RenveRex.NewChuckaBall_I15;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class GameWindow extends JPanel
{
	// The back buffer that the app renders into, the size of the device.
	static BufferedImage g_buffer;

	// One frame: update, render into the back buffer, then clear the input hits.
	static void g_Frame(){
		if(g_buffer==null || g_buffer.getWidth()!=bb_app.g_width || g_buffer.getHeight()!=bb_app.g_height){
			g_buffer=new BufferedImage(Math.max(1,bb_app.g_width),Math.max(1,bb_app.g_height),BufferedImage.TYPE_INT_RGB);
		}
		Graphics2D t_g=g_buffer.createGraphics();
		bb_graphics.g_canvas=t_g;
		try{
			c_App.g_app.p_OnUpdate();
			c_App.g_app.p_OnRender();
		}finally{
			bb_graphics.g_canvas=null;
			t_g.dispose();
			bb_input.g_ClearHits();
		}
	}
	// Runs the game's code: error("") ends the program normally, any other error is printed and
	// ends it with status 1.
	static void g_Run(Runnable t_call){
		try{
			t_call.run();
		}catch(Throwable t_e){
			if(t_e.getClass()==RuntimeException.class && "".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}
	@Override
	protected void paintComponent(Graphics t_g){
		super.paintComponent(t_g);
		if(g_buffer!=null){
			t_g.drawImage(g_buffer,0,0,null);
		}
	}
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(()->g_Run(GameWindow::g_Open));
	}
	static void g_Open(){
		GameWindow t_panel=new GameWindow();
		t_panel.setPreferredSize(new Dimension(640,480));
		t_panel.setFocusable(true);
		t_panel.setFocusTraversalKeysEnabled(false);
		JFrame t_frame=new JFrame("Ball Game");
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_panel.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent t_e){
				bb_input.g_PostKey(t_e.getKeyCode(),true);
			}
			public void keyReleased(KeyEvent t_e){
				bb_input.g_PostKey(t_e.getKeyCode(),false);
			}
			public void keyTyped(KeyEvent t_e){
				bb_input.g_PostChar(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_PostTouch(0,t_e.getX(),t_e.getY(),true);
				}
			}
			public void mouseReleased(MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_PostTouch(0,t_e.getX(),t_e.getY(),false);
				}
			}
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_PostTouch(0,t_e.getX(),t_e.getY(),bb_input.g_touchDown[0]);
			}
			public void mouseDragged(MouseEvent t_e){
				mouseMoved(t_e);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_frame.addWindowListener(new WindowAdapter(){
			public void windowIconified(WindowEvent t_e){
				g_Run(()->c_App.g_app.p_OnSuspend());
			}
			public void windowDeiconified(WindowEvent t_e){
				g_Run(()->c_App.g_app.p_OnResume());
			}
			// The close button posts the engine's close key, which the game's p_OnUpdate answers.
			public void windowClosing(WindowEvent t_e){
				bb_input.g_PostKey(432,true);
			}
		});
		t_frame.setVisible(true);
		bb_app.g_width=t_panel.getWidth();
		bb_app.g_height=t_panel.getHeight();
		bb_.bbMain();
		c_App.g_app.p_OnCreate();
		Timer t_timer=new Timer(1000/bb_app.g_rate,null);
		t_timer.addActionListener(t_e->g_Run(()->{
			bb_app.g_width=t_panel.getWidth();
			bb_app.g_height=t_panel.getHeight();
			g_Frame();
			t_panel.repaint();
			t_timer.setDelay(1000/Math.max(1,bb_app.g_rate));
		}));
		t_timer.start();
		t_panel.requestFocusInWindow();
	}
}
