/*
 * Measures and draws text with one shared static font and splits long text into lines that fit a
 * pixel width. initTextSystem must run first, since the measuring methods read s_font and the
 * drawing methods read s_fontHeight. creatPageString sizes its array with getPageLineNum, so the
 * two wrapping loops must keep the same rules.
 */
package com.ixmeria.game;

import com.ixmeria.android.lcdui.Font;
import com.ixmeria.android.lcdui.Graphics;

public class cString implements DEF_SYS,DEF_POS,DEF_DESIGN{
	
	public static Font s_font;
	public static int s_fontWidth;
	public static int s_fontHeight;
	
	//---------------------------系统--------------------------
	
	private void __系统字__(){}

//---------------------------字体系统初始化---开始-------------------------------------------------------------------------
	//初始化字体系统
	public static void initTextSystem(Graphics g){
		s_font = Font.getFont(0, 0, 8);
		g.setFont(s_font);
		s_fontWidth = getSystemCharWidth() + 0;
		s_fontHeight = getSystemCharHeight() + 0;
	 }

	//得到系统字符宽带 
	public static int getSystemCharWidth(){
		// The width of one wide CJK character serves as the character cell width.
		return s_font.charWidth('晶');
	}
	
	public static int getSystemCharHeight(){
		return s_font.getHeight();
	}
	
	//得到系统字符串的宽度
	public static int getSystemStringWidth(String string){
		return s_font.stringWidth(string);	
	}
	
	//返回子字符串（不含最后一个字符）
	public static String getSubString(String string,int startIndex,int length){
		return string.substring(startIndex,startIndex+length-1);
	}
	
	//得到翻页字符串的行数
	public static int getPageLineNum(String string,final char newlinechar,int pagew){
		// Widths add up per character; a newline or an exact fit ends a line, and an overflow ends
		// it and steps i back so the overflowing character starts the next line. Example: width 20
		// with 8-pixel characters gives 8, 16, 24, so the third character moves down. pagew must
		// be at least the widest character, or that character is retried without end.
		int w = 0;
		int lines = 0;
	 	for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			w += s_font.charWidth(c);
			if (c == newlinechar) {
				w = 0;
				lines++;
			}
			else{
				if (w == pagew){
					w = 0;
					lines++;
				}else if(w>pagew){
					w = 0;
					i--;
					lines++;
				}else if(i == string.length()-1){
					lines++;
				}
			}
		}
	 	return lines;
	}
	//设置文字属性
	//x,y 屏幕坐标
	public static void drawString(Graphics g,String str,int x,int y,int align,int color){
		g.setFont(Font.getFont(0, 0, 8));
		g.setColor(color);
		// Bottom and vertical-centre anchors become top anchors by moving y up a full or half font
		// height.
		if((align & Graphics.BOTTOM)!=0){
			align = (align & (~Graphics.BOTTOM))|Graphics.TOP;
			y -= s_fontHeight;
		}
		if((align & Graphics.VCENTER)!=0){
			align = (align & (~Graphics.VCENTER))|Graphics.TOP;
			y -= (s_fontHeight >> 1);
		}
		
		g.drawString(str, x, y, align);
	}
	
	//设置翻页矫正后的文字属性
	//x,y 屏幕坐标 此处根据显示的对齐方式，调整画文字的位置，以此让使用者对文字的对齐方式的理解与对其他对象的方式类似
	public static void drawPageString(Graphics g,String[] string,int x,int y,int align,int color,int beginline,int endline){				
		if(string!=null){
			if(beginline<0)
				beginline = 0;
			if(endline>=string.length)
				endline = string.length-1;
			if(endline<beginline)
				endline = beginline;
			// Example: three lines at height 16 give pageheight 48, so a bottom anchor moves y up
			// 48 and a vertical centre up 24 before lines are drawn downward.
			int linenum = endline - beginline+1;
			int pageheight = linenum * (s_fontHeight + 0)-0;
			if((align & Graphics.BOTTOM)!=0){
				y -= pageheight;
				align = (align & (~Graphics.BOTTOM))|Graphics.TOP;
			}	
			if((align & Graphics.VCENTER)!=0){
				pageheight >>= 1;
				y -= pageheight;
				align = (align & (~Graphics.VCENTER))|Graphics.TOP;
			}
			for(int i = beginline; i<=endline;i++){
				drawString(g,string[i], x, y, align, color);		
				y += s_fontHeight + 0;
			}
		}
	}
	
	public static String[] creatPageString(String string,final char newlinechar,int pagew){		
		int totallinenum = getPageLineNum(string,newlinechar,pagew);
		String[] pagestring = new String[totallinenum];
		int w = 0;
		int len = 0;
		int offset = 0;
		int line = 0;
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			w += s_font.charWidth(c);
			len++;
			// getSubString drops its last character: len counts the newline, so the newline is
			// dropped; len + 1 keeps a character that fills the width exactly; and on overflow the
			// overflowing character is dropped here and restarted by offset = i. Example: with
			// newline char '|', "ab|cd" yields "ab", then "cd" at the last character.
			if (c == newlinechar){
				pagestring[line]=(getSubString(string,offset,len));
				offset=i+1;
				w = 0;
				len = 0;
				line++;
			}
			else{
				if (w == pagew){
					pagestring[line]=(getSubString(string,offset,len+1));
					offset=i+1;
					w = 0;
					len = 0;
					line++;
				}else if(w>pagew){
					pagestring[line]=(getSubString(string,offset,len));
					offset=i;
					i--;
					w = 0;
					len = 0;
					line++;
				}else if(i == string.length()-1){
					pagestring[line]=(getSubString(string,offset,len+1));
					line++;
				}
			}
		}
		return pagestring;
	}
}
