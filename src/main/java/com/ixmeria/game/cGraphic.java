package com.ixmeria.game;

import com.ixmeria.android.lcdui.Graphics;
import com.ixmeria.android.lcdui.Image;

public class cGraphic{
	/**
	 * Being constant false, every trace branch guarded by this never runs.
	 */
	public static final boolean DEBUG_SHOW_FUNCTION=false;//是否在控制台显示方法
	public static final boolean DEBUG_SHOW_ERROR=false;//是否报错
	
	// 锚定系统
	public static final int ANCHOR_LEFT=4;
	/**
	 * Bit flags with the same values as the platform Graphics anchors: LEFT 4, HCENTER 1, RIGHT 8,
	 * TOP 16, VCENTER 2, BOTTOM 32; combined values are ORs, e.g. ANCHOR_RB = 8|32 = 40.
	 */
	public static final int ANCHOR_VCENTER=2;           
	public static final int ANCHOR_LT=20;
	public static final int ANCHOR_TOP=16;
	public static final int ANCHOR_HCENTER=1;
	public static final int ANCHOR_HV=3;
	public static final int ANCHOR_HT=17;
	public static final int ANCHOR_RIGHT=8;
	public static final int ANCHOR_LV=6;
	public static final int ANCHOR_RT=24;
	public static final int ANCHOR_RV=10;
	public static final int ANCHOR_BOTTOM=32;
	public static final int ANCHOR_LB=36;
	public static final int ANCHOR_RB=40;
	public static final int ANCHOR_HB=33;
	
	//变换
	public static final int TRANS_NONE         = 0 ;
	/**
	 * Same numbering as the platform sprite transforms; TRANS_FLIPX and TRANS_FLIPY are aliases of
	 * TRANS_MIRROR and TRANS_MIRROR_ROT180.
	 */
	public static final int TRANS_ROT90        = 5 ;
	public static final int TRANS_ROT180       = 3 ; 
	public static final int TRANS_ROT270       = 6 ;
	public static final int TRANS_MIRROR       = 2 ;
	public static final int TRANS_MIRROR_ROT180= 1 ;
	public static final int TRANS_MIRROR_ROT90 = 7 ;
	public static final int TRANS_MIRROR_ROT270= 4 ;
	public static final int TRANS_FLIPX        = 2 ;
	public static final int TRANS_FLIPY        = 1 ;
	
	//颜色
	public static final int COLOR_RED=0xff0000;
	public static final int COLOR_GREEN=0xffff;
	public static final int COLOR_BLUE=0xff;
	public static final int COLOR_WHITE=0xffffff;
	public static final int COLOR_BLACK=0;
	public static final int COLOR_ORANGE=0xff7a2d;
	public static final int COLOR_BROWN=0x91320D;
	
	//三角形方向
	public static final int TRIANGLE_TYPE_UP=0;
	public static final int TRIANGLE_TYPE_DOWN=1;
	public static final int TRIANGLE_TYPE_LEFT=2;
	public static final int TRIANGLE_TYPE_RIGHT=3;
	public static final int TRIANGLE_W=5;
	
	
	public static int s_nScreenWidthHalf;
	public static int s_nScreenHeightHalf;
	
	public static int s_nScreenWidth;
	public static int s_nScreenHeight;
	
	/**
	 * Must run before any fill or clip helper, since they compare against these sizes; halves
	 * round down, e.g. 321 gives 160.
	 */
	public static void initGraphic(int screenw,int screenh)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.initGraphic() 函数");
		
		s_nScreenWidth =screenw;
		s_nScreenHeight=screenh;
		s_nScreenWidthHalf=screenw>>1;
		s_nScreenHeightHalf=screenh>>1;
	}
	
	/**
	 * 设置裁剪区域
	 * @param g
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public static void setClip(Graphics g,int x,int y,int width,int height)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.SetClip() 函数");

		// Rejects only an origin past the right or bottom edge or a negative size; a zero-size
		// clip is still set.
		if(g==null || x>s_nScreenWidth || y>s_nScreenHeight || width<0 || height<0)
			return;
		
		g.setClip(x,y,width,height);
	}
	
	public static void setColor(Graphics g,int color)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.setColor() 函数");
		
		if(g==null)
			return;

		// Any value with the top bit set, such as 0xff000000|rgb, counts as negative and is drawn
		// as black.
		if(color<0)
			color=0;
		
		g.setColor(color);
	}
	
	/**
	 * 设置颜色<br>
	 * <br>
	 * 参数非法将被视为黑色
	 * @param g
	 * @param rcolor 红色
	 * @param gcolor 绿色
	 * @param bcolor 蓝色
	 */
	public static void setColor(Graphics g,int rcolor,int gcolor,int bcolor)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.setColor() 函数");
		
		if(g==null)
			return;
		
		// One channel out of 0..255 turns all three to black, rather than clamping that channel.
		if(rcolor<0 || gcolor<0 || bcolor<0 || rcolor>255 || gcolor>255 || bcolor>255)
		{
			rcolor=0;
			gcolor=0;
			bcolor=0;
		}

		g.setColor(rcolor,gcolor,bcolor);
	}
	
	public static int getClipX(Graphics g)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.getClipX() 函数");
		
		// g must not be null; the clip getters do no checking.
		return g.getClipX();
	}
	
	public static int getClipY(Graphics g)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.getClipY() 函数");
		
		return g.getClipY();
	}
	
	public static int getClipWidth(Graphics g)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.getClipWidth() 函数");
		
		return g.getClipWidth();
	}
	
	public static int getClipHeight(Graphics g)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.getClipHeight() 函数");
		
		return g.getClipHeight();
	}
	
	/**
	 * 合并RGB成为一个32位int型的颜色<br>
	 * <br>
	 * 参数非法,视为0xfffff
	 * @param r 红色
	 * @param g 绿色
	 * @param b 蓝色
	 * @return 32位int型的颜色
	 */
	public static int mergeRGBColor( int r, int g, int b )
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.mergeRGBColor() 函数");
		
		int c=0xfffff;
		// Out-of-range input returns 0xfffff instead of clamping.
		if(r>=0 && r<=255 && g>=0 && g<=255 && b>=0 && b<=255)  
			c = ( r << 16 ) + ( g << 8 ) + b;  
		return c;
	}
	
	
	/**
	 * 绘图
	 * @param g
	 * @param image
	 * @param x
	 * @param y
	 * @param anchor
	 */
	public static void drawImage(Graphics g,Image image,int x,int y,int anchor)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawImage() 函数");

		if(g==null || image==null)
			return;
		
		g.drawImage(image,x,y,anchor);
	}
	
	/**
	 * 绘图
	 * @param g
	 * @param image
	 * @param x
	 * @param y
	 * @param transform
	 * @param anchor
	 */
	public static void drawImage(Graphics g,Image image,int x,int y,int transform,int anchor)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawImage() 函数");

		if(g==null || image==null)
			return;
		
		// A transformed image goes through drawRegion with the whole image as the region, so the
		// anchor is applied there.
		if(transform != TRANS_NONE)
			drawRegion(g,image,0,0,image.getWidth(),image.getHeight(),transform,x,y,anchor);
		else
			g.drawImage(image,x,y,anchor);
	}
	
	public static void drawRect(Graphics g ,int x,int y,int width,int height )
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawRect() 函数");
		
		if(g==null)
			return;
		
		g.drawRect( x,y,width,height );
	}
	
	public static void drawRect(Graphics g,int x,int y,int width,int height,int color)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawRect() 函数");
		if(g==null)
			return;

		if(color<0)
			color=0;
		
		setColor( g,color );
		drawRect(g,x,y,width,height);
	}
	
	/**
	 * 绘制直线
	 * @param g
	 * @param startx 起点X
	 * @param starty 起点Y
	 * @param endx   终点X
	 * @param endy   终点Y
	 */
	public static void drawLine(Graphics g ,int startx , int starty , int endx , int endy )
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawLine() 函数");

		if(g==null)
			return;
		
		g.drawLine( startx, starty,  endx,  endy) ;
	}
	
	/**
	 * 绘制有颜色直线
	 * @param g
	 * @param startx 起点X
	 * @param starty 起点Y
	 * @param endx   终点X
	 * @param endy   终点Y
	 * @param color  颜色
	 */
	public static void drawLine(Graphics g ,int startx , int starty , int endx , int endy , int color )
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawLine() 函数");

		if(g==null)
			return;

		if(color<0)
			color=0;
		
		setColor( g , color);
		g.drawLine( startx, starty ,  endx,  endy) ;
	}
	
	/**
	 * 绘制用实线画的近似梯形的区域
	 * @param g
	 * @param startx 起点X
	 * @param starty 起点Y
	 * @param endx 终点X
	 * @param endy 终点Y
	 * @param startw 起点宽
	 * @param endw 终点宽
	 */
	public static void drawLine(Graphics g,int startx,int starty,int endx,int endy,int startw,int endw)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawLine() 函数");
		
		if(g==null)
			return;
		
		// Puts the wider end first so that endw/startw is at most 1 and the loop length comes from
		// the wider end.
		if(startw<endw)
		{
			int temp=startx;
			startx=endx;
			endx=temp;
			
			temp=starty;
			starty=endy;
			endy=temp;
			
			temp=startw;
			startw=endw;
			endw=temp;
		}
		
		int angle=cUtil.math_calDirection(startx, starty, endx, endy);
		
		// The loop runs only when startw is 2 or more, so startw is never zero in the divisions
		// below.
		for(int i=0;i<startw>>1;i++)
		{
			// sin and cos results are shifted right by 8, read as fixed point scaled by 256; the
			// end offsets are scaled by endw/startw so the far end narrows.
			int startxoff=cUtil.math_sin(angle)*i>>8;
			int startyoff=cUtil.math_cos(angle)*i>>8;
			int endxoff=cUtil.math_sin(angle)*i*endw/startw>>8;
			int endyoff=cUtil.math_cos(angle)*i*endw/startw>>8;
			g.drawLine(startx+startxoff, starty-startyoff, endx+endxoff, endy-endyoff);
			g.drawLine(startx-startxoff, starty+startyoff, endx-endxoff, endy+endyoff);
			
			// A second pair one pixel higher fills the gaps that integer rounding leaves between
			// neighbouring lines.
			g.drawLine(startx+startxoff, starty-startyoff-1, endx+endxoff, endy-endyoff-1);
			g.drawLine(startx-startxoff, starty+startyoff-1, endx-endxoff, endy+endyoff-1);

			
		}
	}
	

	/**
	 * 绘制像素
	 * @param g
	 * @param argb
	 * @param off
	 * @param scanlength
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param alpha 是否带透明通道
	 */
	public static void drawRGB(Graphics g , int [] argb ,  int  off , int  scanlength , int x, int y, int w, int h, boolean alpha)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawRGB() 函数");

		// Checks that off lies inside argb, but not that off plus the w by h block fits.
		if(g==null || argb==null || scanlength<=0 || w<=0 || h<=0 ||off<0 || off>=argb.length)
			return;
		
		g.drawRGB(  argb ,  off ,  scanlength , x,  y,  w,  h,  alpha) ;
	}
	
	/**
	 * 绘制显示区域
	 * @param g
	 * @param image
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param transform
	 * @param x_dest
	 * @param y_dest
	 * @param anchor
	 */
	public static void drawRegion(Graphics g,Image image,int x,int y,int w,int h,int transform,int x_dest,int y_dest,int anchor)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawRegion() 函数");

		if(g==null || image==null || x>image.getWidth() || y>image.getHeight())
			return;
		
		if(x<0)
			x=0;
		if(y<0)
			y=0;
		if(w>image.getWidth())
			w=image.getWidth();
		if(h>image.getHeight())
			h=image.getHeight();
		// Anchor offsets are applied here by hand and anchor 0, which the platform reads as
		// top-left, is passed on; the offsets use the drawn size, the source w and h as capped
		// above, swapped by the transforms that turn the region a quarter.
		int dw = transform>=TRANS_MIRROR_ROT270 ? h : w;
		int dh = transform>=TRANS_MIRROR_ROT270 ? w : h;
		if((anchor&(ANCHOR_BOTTOM|ANCHOR_VCENTER)) != 0)
		{
			if((anchor&ANCHOR_BOTTOM) != 0)
				y_dest-=dh;
			else if((anchor&ANCHOR_VCENTER) != 0)
				y_dest-=dh>>1;
		}
		if((anchor&(ANCHOR_RIGHT|ANCHOR_HCENTER)) != 0)
		{
			if((anchor&ANCHOR_RIGHT) != 0)
				x_dest-=dw;
			else if((anchor&ANCHOR_HCENTER) != 0)
				x_dest-=dw>>1;
		}
		
		g.drawRegion(image,x,y,w,h,transform,x_dest,y_dest,0);
	}
	
	/**
	 * 绘制圆圈
	 * @param g
	 * @param x
	 * @param y
	 * @param r
	 * @param color
	 */
	public static void drawCircle(Graphics g,int x,int y,int r,int color)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.drawCircle() 函数");
		
		// g must not be null: setColor skips a null g but drawArc is then called on it.
		if(color<0)
			color=0;
		
		setColor(g,color);
		g.drawArc(x-r,y-r,r*2,r*2,0,360);
	}
	
	/**
	 * 画填充圆
	 * @param g
	 * @param x
	 * @param y
	 * @param r
	 * @param color
	 */
	public static void fillCircle(Graphics g,int x,int y,int r,int color)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillCircle() 函数");
		
		if(color<0)
			color=0;
		
		setColor(g, color);
		g.fillArc(x-r,y-r,r*2,r*2,0,360);
	}
	
	/**
	 * 绘制填充弧形
	 * @param g
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param startAngle
	 * @param arcAngle
	 */
	public static void fillArc(Graphics g,int x,int y,int width,int height,int startAngle,int arcAngle)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillArc() 函数");

		// Unlike the anchored overload, g is not checked for null here.
		g.fillArc( x, y, width, height, startAngle, arcAngle);
	}

	/**
	 * 绘制填充弧形
	 * @param g
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param startAngle
	 * @param arcAngle
	 * @param anchor
	 */
	public static void fillArc(Graphics g,int x,int y,int width,int height,int startAngle,int arcAngle,int anchor)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillArc() 函数");
		
		// Same anchor handling as drawRegion: x and y become the top-left corner before drawing.
		if((anchor&(ANCHOR_BOTTOM|ANCHOR_VCENTER)) != 0)
		{
			if((anchor&ANCHOR_BOTTOM) != 0)
				y-=height;
			else if((anchor&ANCHOR_VCENTER) != 0)
				y-=height>>1;
		}
		if((anchor&(ANCHOR_RIGHT|ANCHOR_HCENTER)) != 0)
		{
			if((anchor&ANCHOR_RIGHT) != 0)
				x-=width;
			else if((anchor&ANCHOR_HCENTER) != 0)
				x-=width>>1;
		}
		g.fillArc( x, y, width, height, startAngle, arcAngle);
	}
	
	/**
	 * 填充不带透明度的区域
	 * @param g
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public static void fillRect(Graphics g , int x, int y, int width, int height)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillRect() 函数");

		// Nothing is drawn for a null g, zero or negative size, or an origin past the right or
		// bottom edge; a negative origin is passed through.
		if(g==null || x>s_nScreenWidth || y>s_nScreenHeight || width<=0 || height<=0)
			return;
		
		g.fillRect( x , y , width , height  );  
	}
	
	/**
	 * 填充不带透明度的区域
	 * @param g
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param color
	 */
	public static void fillRect(Graphics g , int x, int y, int width, int height,int color)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillRect() 函数");

		if(color<0)
			color=0;
		
		// The color stays set on g even when fillRect then draws nothing.
		setColor( g , color );
		fillRect( g , x , y , width , height  );  
	}
	
	/**
	 * 填充背景
	 * @param g
	 * @param color
	 */
	public static void fillBackground(Graphics g,int color)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillBackground() 函数");
		
		fillRect( g , 0 , 0 , s_nScreenWidth , s_nScreenHeight  , color);
	}
	
	/**
	 * 填充黑色背景
	 * @param g
	 */
	public static void fillBlackBackground(Graphics g)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillBlackBackground() 函数");
		
		fillRect( g , 0 , 0 , s_nScreenWidth , s_nScreenHeight  , 0);
	}
	
	/**
	 *  填充白色背景
	 * @param g
	 */
	public static void fillwhiteBackground(Graphics g)
	{
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillwhiteBackground() 函数");
		
		fillRect( g , 0 , 0 , s_nScreenWidth , s_nScreenHeight  , 0xffffff);
	}
	
	/**
	 * 填充带透明度的区域
	 * 
	 * @param g 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param color 颜色
	 * @param alpha 透明度(0-255)
	 */
	public static void fillAlphaRect(Graphics g , int x, int y, int width, int height,int color,int alpha) 
	{ 
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillAlphaRect() 函数");
		
		if(g==null || x>s_nScreenWidth || y>s_nScreenHeight || width<=0 || height<=0)
			return;

		if(alpha<0)
			alpha=0;
		else if(alpha>255)
			alpha=255;
		
		// The top byte of color is ORed with the alpha, so color is expected to carry no alpha of
		// its own.
		int tempcolor = color | (alpha<<24); 

		// A full width*height buffer is allocated on every call, so a full-screen fill costs one
		// int per screen pixel.
		int [] ret = new int[width * height]; 
		ret[0] = tempcolor; 
		int start = 1; 
		int len = ret.length;   
		// 每次复制已填充的部分，使填充长度倍增
		while (start < len) {
			int l = start ;   
			// The last copy is cut short so it never writes past the end of the array.
			if (start + l > len) {
				l = len - start;   
			}
			System.arraycopy(ret, 0, ret, start, l);   
			start += l;   
		}
		
		drawRGB(g,ret,0, width, x, y, width, height,true ); 
	} 

	
	/**
	 * 填充带透明度的背景
	 * @param g 
	 * @param color 颜色
	 * @param alpha 透明度(0-255)
	 */
	public static void fillAlphaBackground(Graphics g ,int color, int alpha) 
	{ 
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillAlphaBackground() 函数");
	
		fillAlphaRect( g , 0 , 0 , s_nScreenWidth , s_nScreenHeight , color , alpha ); 
	} 

	
	/**
	 * 填充渐变色矩形
	 * @param g 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param C1 起始色
	 * @param C2 终止色
	 */
	public static void fillGradientColorRect( Graphics g , int x, int y, int width, int height,int C1, int C2)
	{
		int  gradR1=C1>>16,
				intg=(C1>>8)&0xff,
				intb=C1&0xff,
				gradR2=C2>>16,
				gradG2=(C2>>8)&0xff,
				gradB2=C2&0xff,
				intr=gradR1,
				stp;
		
		int	dr,
				dg,
				db,
				color;
		
		if(DEBUG_SHOW_FUNCTION)
			System.out.println("执行 Graphic.fillGradientColorRect() 函数");
		
		// Width and height are shortened so the rows end at the right and bottom screen edges.
		if( y+height > s_nScreenHeight )
			height=s_nScreenHeight-y;
		 
		if( x+width > s_nScreenWidth )
			width=s_nScreenWidth-x;
		
		dr= gradR2 - gradR1;
		dg= gradG2 - intg;
		db= gradB2 - intb;
		
		stp=y+height;
		for( int i=y; i<stp; i++)
		{
			int nLineStp;
			if( i<s_nScreenHeightHalf )
			{
				nLineStp=i;
			}
			else if( i==s_nScreenHeightHalf )
			{
				nLineStp=0;
				intr        = gradR2 ;
				intg = gradG2 ;
				intb  = gradB2  ;
			}
			else
			{
				nLineStp=s_nScreenHeightHalf-i;
			}
			// Divides by s_nScreenHeightHalf, so initGraphic must have run with a screen height of
			// at least 2 or this throws.
			color =  mergeRGBColor( intr+dr*nLineStp/s_nScreenHeightHalf ,
					                       intg+dg*nLineStp/s_nScreenHeightHalf ,
					                       intb +db*nLineStp/s_nScreenHeightHalf );
			
			drawLine( g, x , i , x + width , i , color);
		}
		
	}
	
	/**
	 * 绘制文字用空图
	 * @param g
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param linecolor 描边色
	 * @param backcolor 填充色
	 * @param alpha 透明度
	 */
	public static void drawBeautyBoxBg(Graphics g,int x,int y,int width,int height,int linecolor,int backcolor,int alpha)
	{
		fillAlphaRect(g, x, y, width, height, backcolor, alpha);
		int fadelinecolorr,fadelinecolorg,fadelinecolorb;

		fadelinecolorr=linecolor&0xff0000-((((0xff0000-backcolor&linecolor)&0xff0000)>>1));
		fadelinecolorg=0x00ff00-((((0x00ff00-backcolor&linecolor)&0x00ff00)>>1))&linecolor;
		fadelinecolorb=0x0000ff-((((0x0000ff-backcolor&linecolor)&0x0000ff)>>1))&linecolor;
		fadelinecolorr>>=16;fadelinecolorg>>=8;
		
		int fadelinecolor=mergeRGBColor(fadelinecolorr, fadelinecolorg, fadelinecolorb);
		
		drawLine(g,x-1,y-2,x+width,y-2,linecolor);
		drawLine(g,x-1,y+height+1,x+width,y+height+1,linecolor);
		drawLine(g,x-1,y-1,x+width,y-1,fadelinecolor);
		drawLine(g,x-1,y+height,x+width,y+height,fadelinecolor);
		
		if(width<s_nScreenWidth)
		{
			drawLine(g,x-2,y-2,x-2,y+height+1,linecolor);
			drawLine(g,x+width+1,y-2,x+width+1,y+height+1,linecolor);
			drawLine(g,x-1,y-1,x-1,y+height,fadelinecolor);
			drawLine(g,x+width,y-1,x+width,y+height,fadelinecolor);
		}
	}
	
	/**
	 * 画循环贴图
	 * @param g
	 * @param image
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param dir 方向:0横,1纵,2双向
	 */
	public static void drawLoopImage(Graphics g,Image image,int x,int y,int width,int height,int dir)
	{
		// Tiles are clipped to the target area; the <= bounds draw one more tile so a partial tile
		// covers the remainder.
		g.setClip(x, y, width, height);
		int imagew=image.getWidth();
		int imageh=image.getHeight();
		switch(dir)
		{
		case 0://横向
			for(int currentw=0;currentw<=width;currentw+=imagew)
			{
				g.drawImage(image,x+currentw,y,Graphics.LEFT|Graphics.TOP);
			}
			break;
		case 1://纵向
			for(int currenth=0;currenth<=height;currenth+=imageh)
			{
				g.drawImage(image,x,y+currenth,Graphics.LEFT|Graphics.TOP);
			}
			break;
		case 2://双向
			for(int currentw=0;currentw<=width;currentw+=imagew)
			{
				for(int currenth=0;currenth<=height;currenth+=imageh)
				{
					g.drawImage(image,x+currentw,y+currenth,Graphics.LEFT|Graphics.TOP);
				}
			}
			break;
		// Any dir other than 0 or 1 tiles in both directions.
		default:
			for(int currentw=0;currentw<=width;currentw+=imagew)
			{
				for(int currenth=0;currenth<=height;currenth+=imageh)
				{
					g.drawImage(image,x+currentw,y+currenth,Graphics.LEFT|Graphics.TOP);
				}
			}
		break;
		}
		// The clip is reset to the full screen afterwards, not to the clip in force before the
		// call.
		g.setClip(0, 0, s_nScreenWidth, s_nScreenHeight);
	}
	
	/**
	 * 黑白图加色
	 * @param g
	 * @param x
	 * @param y
	 * @param alphaimage
	 * @param color
	 */
	public static void drawAlphaImage(Graphics g,int x,int y,Image alphaimage,int color)
	{
		int w=alphaimage.getWidth();
		int h=alphaimage.getHeight();
		int[] rgb=new int[w*h];
		int[] argb=new int[w*h];
		alphaimage.getRGB(rgb, 0, w, 0, 0, w, h);
		for(int x0=0;x0<w;x0++)
		{
			for(int y0=0;y0<h;y0++)
			{
				// The lowest (blue) byte of each mask pixel becomes that pixel's alpha, so a grey
				// mask's brightness sets opacity; color is ORed in as given.
				argb[y0*w+x0]=((rgb[y0*w+x0]&0xff)<<24)|color;
			}
		}
		drawRGB(g,argb,0, w, x, y, w, h, true);
	}
	
	/**
	 * 画三角
	 * @param g
	 * @param color
	 * @param type
	 * @param x
	 * @param y
	 */
	public static void drawTriangle(Graphics g,int color,int type,int x,int y)
	{
		// The tip is at (x, y) and each of the TRIANGLE_W rows is one pixel wider on each side, so
		// the base is 9 pixels; an unknown type draws nothing.
		if(type==TRIANGLE_TYPE_UP)
		{
			for(int i=0;i<TRIANGLE_W;i++)
			{
				drawLine(g, x-i, y+i, x+i, y+i, color);
			}
		}
		else if(type==TRIANGLE_TYPE_DOWN)
		{
			for(int i=0;i<TRIANGLE_W;i++)
			{
				drawLine(g, x-i, y-i, x+i, y-i, color);
			}
		}
		else if(type==TRIANGLE_TYPE_LEFT)
		{
			for(int i=0;i<TRIANGLE_W;i++)
			{
				drawLine(g, x+i, y-i, x+i, y+i, color);
			}
		}
		else if(type==TRIANGLE_TYPE_RIGHT)
		{
			for(int i=0;i<TRIANGLE_W;i++)
			{
				drawLine(g, x-i, y-i, x-i, y+i, color);
			}
		}
	}

	
	/**
	 * 按比例放大/缩小图片
	 * @param srcImage 被缩放的图
	 * @param dstW 缩放后的图片的宽
	 * @param dstH 缩放后的图片的高
	 * @return 缩放后的图
	 */
	public static Image createScaledImage( Image srcImage , int dstW , int dstH , boolean smooth , boolean Alpha )
	{
		int [] srcRgb,dstRgb;
		Image dstImage ;
		int srcW = srcImage.getWidth();
		int srcH = srcImage.getHeight();
		int x0 ,y0;

		srcRgb = new int[srcH*srcW] ;
		dstRgb = new int[dstH*dstW] ;
		srcImage.getRGB( srcRgb , 0 , srcW , 0 , 0 , srcW , srcH ) ;


		if( smooth)
		{
			int x0t,y0t;
			// A one-pixel-wide or one-pixel-high source uses the same pixel as both neighbours, so
			// no read goes past the row or column.
			x0t = ( srcW <= 1 ) ? 0 : 1 ;
			y0t = ( srcH <= 1 ) ? 0 : 1 ;

			for(int x1=0;x1<dstW;x1++){
				for(int y1=0;y1<dstH;y1++)
				{
					// Source position in 8.8 fixed point: integer pixel in the high bits, fraction
					// out of 256 in the low byte. Scaling by srcW-1 keeps x0>>8 plus x0t within
					// the row; e.g. srcW=3, dstW=4, x1=3 gives 768*2/4=384, pixel 1 at fraction
					// 128.
					x0 = (x1<<8)* (srcW-1) / dstW ;
					y0 = (y1<<8)* (srcH-1) / dstH ;
  				

					int aa0, aa1, ab0, ab1 ;
					int rb0, gb0, bb0, rb1, gb1, bb1, rb2, gb2, bb2, rb3, gb3, bb3 ;
					int rc0, gc0, bc0, rc1, gc1, bc1 ;
					int ra0, ga0, ba0 ;
  			
					// With Alpha false every output pixel gets alpha 0, which is only harmless
					// because createRGBImage is then told to ignore alpha.
					aa0 = 0;
					if( Alpha )
					{
						//透明的一级插值
						aa0 = ((srcRgb[(x0>>8) + (y0>>8) * srcW] >> 24)&0xFF) ; // a0
						aa1 = ((srcRgb[(x0>>8) + x0t + (y0>>8) * srcW] >> 24)&0xFF) ; // a1
						// (x0&0xffffff00)+0x100-x0 is 256 minus the fraction, so the two weights
						// sum to 256 and >>8 gives a blend in 0..255; fraction 64 weighs a0 by 192
						// and a1 by 64.
						aa0 = ( (aa0 * ((x0 & 0xffffff00) + 0x100 - x0)) + (aa1 * (x0 - (x0&0xffffff00))) )>>8 ;

						ab0 = ((srcRgb[(x0>>8) + ((y0>>8)+y0t) * srcW] >> 24)&0xFF) ; // a0
						ab1 = ((srcRgb[(x0>>8) + x0t + ((y0>>8)+y0t) * srcW] >> 24)&0xFF) ; // a1
						ab0 = ( (ab0 * ((x0 & 0xffffff00) + 0x100 - x0)) + (ab1 * (x0 - (x0&0xffffff00))) )>>8 ;

						//透明的二级线性插值
						aa0 = ( (aa0 * ((y0 & 0xffffff00) + 0x100 - y0)) + (ab0 * (y0 - (y0&0xffffff00))) )>>8 ;
					}

					//红色的一级插值
					rb0 = ((srcRgb[(x0>>8) + (y0>>8) * srcW] & 0xFF0000)>>16) ; // a0
					gb0 = ((srcRgb[(x0>>8) + (y0>>8) * srcW] & 0x00FF00)>>8) ; // a0
					bb0 =  (srcRgb[(x0>>8) + (y0>>8) * srcW] & 0x0000FF) ; // a0
					rb1 = ((srcRgb[(x0>>8) + x0t + (y0>>8) * srcW] & 0xFF0000)>>16); // a1
					gb1 = ((srcRgb[(x0>>8) + x0t + (y0>>8) * srcW] & 0x00FF00)>>8); // a1
					bb1 =   srcRgb[(x0>>8) + x0t + (y0>>8) * srcW] & 0x0000FF ; // a1
					rc0 = ( (rb0 * ((x0 & 0xffffff00)	 + 0x100 - x0)) + (rb1 * (x0 - (x0&0xffffff00))) )>>8 ;
					gc0 = ( (gb0 * ((x0 & 0xffffff00)	 + 0x100 - x0)) + (gb1 * (x0 - (x0&0xffffff00))) )>>8 ;
					bc0 = ( (bb0 * ((x0 & 0xffffff00)	 + 0x100 - x0)) + (bb1 * (x0 - (x0&0xffffff00))) )>>8 ;

					rb2 = ((srcRgb[(x0>>8) + ((y0>>8)+y0t) * srcW] & 0xFF0000)>>16) ; // a0
					gb2 = ((srcRgb[(x0>>8) + ((y0>>8)+y0t) * srcW] & 0x00FF00)>>8) ; // a0 
					bb2 =  (srcRgb[(x0>>8) + ((y0>>8)+y0t) * srcW] & 0x0000FF) ; // a0 
					rb3 = ((srcRgb[(x0>>8) + x0t + ((y0>>8)+y0t) * srcW] & 0xFF0000)>>16); // a1
					gb3 = ((srcRgb[(x0>>8) + x0t + ((y0>>8)+y0t) * srcW] & 0x00FF00)>>8) ; // a1 
					bb3 =  (srcRgb[(x0>>8) + x0t + ((y0>>8)+y0t) * srcW] & 0x0000FF) ; // a1 
					rc1 = ( (rb2 * ((x0 & 0xffffff00)	 + 0x100 - x0)) + (rb3 * (x0 - (x0&0xffffff00))) )>>8 ;
					gc1 = ( (gb2 * ((x0 & 0xffffff00)	 + 0x100 - x0)) + (gb3 * (x0 - (x0&0xffffff00))) )>>8 ;
					bc1 = ( (bb2 * ((x0 & 0xffffff00)	 + 0x100 - x0)) + (bb3 * (x0 - (x0&0xffffff00))) )>>8 ;

					ra0 = ( (rc0 * ((y0 & 0xffffff00)	 + 0x100 - y0 )) + (rc1 * (y0 - (y0&0xffffff00))) )>>8 ;
					ga0 = ( (gc0 * ((y0 & 0xffffff00)	 + 0x100 - y0 )) + (gc1 * (y0 - (y0&0xffffff00))) )>>8 ;
					ba0 = ( (bc0 * ((y0 & 0xffffff00)	 + 0x100 - y0 )) + (bc1 * (y0 - (y0&0xffffff00))) )>>8 ;
  			
					//32位彩色的获得
					dstRgb[y1*dstW+x1] = (aa0<<24 & 0xFF<<24) + (ra0<<16 & 0xFF<<16) + (ga0<<8 & 0xFF<<8) + (ba0<<0 & 0xFF) ;
				}
			} 
		}
		else
		{
			//间隔像素拷贝缩放
			for(int x1=0;x1<dstW;x1++){
				for(int y1=0;y1<dstH;y1++)
				{
					// Nearest-neighbour sampling by integer division; x1*srcW/dstW stays below
					// srcW because x1 < dstW.
					dstRgb[y1*dstW+x1] 
					= srcRgb[(x1*srcW/dstW) + (y1*srcH/dstH * srcW)];
				}
			}
		}

		dstImage = Image.createRGBImage( dstRgb , dstW , dstH ,Alpha) ;
		return dstImage ;
	} 

	
	public static Image createGrayImage( Image image0, boolean Alpha )
	{
		Image image1;
		int w = image0.getWidth() ;
		int h = image0.getHeight() ;
		int[] rgb0 = new int[h * w] ;
		int[] rgb1 = new int[h * w] ;
		image0.getRGB( rgb0, 0, w, 0, 0, w, h ) ;
		
		image1 = Image.createRGBImage( rgb1 , w , h ,Alpha) ;

		return image1 ;
	}


	public static Image createAlphaImage(Image alphaimage, int color)
	{
		Image image1;
		int w = alphaimage.getWidth() ;
		int h = alphaimage.getHeight() ;
		int[] rgb0 = new int[h * w] ;
		int[] rgb1 = new int[h * w] ;
		alphaimage.getRGB( rgb0, 0, w, 0, 0, w, h ) ;
		for(int x=0;x<w;x++)
		{
			for(int y=0;y<h;y++)
			{
				// Every pixel takes the colour, with alpha taken from the lowest byte of the mask pixel.
				rgb1[y*w+x]=(color&0xffffff)|((rgb0[y*w+x]&0xff)<<24);
			}
		}
		image1 = Image.createRGBImage( rgb1 , w , h , true) ;
		return image1 ;
	}
	
}
