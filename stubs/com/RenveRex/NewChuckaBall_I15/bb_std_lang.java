// Stand-in for the Monkey engine's language runtime (std_lang).
package com.RenveRex.NewChuckaBall_I15;

import java.util.ArrayList;

class bb_std_lang
{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	public static void print(String t_s){
		System.out.println(t_s);
	}
	// Ends the program through the host; error("") is the game's way to quit.
	public static void error(String t_s){
		throw new RuntimeException(t_s);
	}
	public static int length(String[] t_arr){
		return t_arr.length;
	}
	// Splits on the literal separator, keeping empty fields.
	public static String[] split(String t_s,String t_sep){
		ArrayList<String> t_out=new ArrayList<String>();
		int t_from=0;
		int t_at=t_s.indexOf(t_sep);
		while(t_at>=0){
			t_out.add(t_s.substring(t_from,t_at));
			t_from=t_at+t_sep.length();
			t_at=t_s.indexOf(t_sep,t_from);
		}
		t_out.add(t_s.substring(t_from));
		return t_out.toArray(new String[0]);
	}
	// From t_from to the end; a negative t_from counts from the end.
	public static String slice(String t_s,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_s.length()+t_from);
		}
		return t_s.substring(Math.min(t_from,t_s.length()));
	}
}
