/*
 * Runs a fixed pool of 20 visual effects. createEffect pops a slot index from a free stack,
 * appends it to a doubly linked active list threaded through the slots by index, and fills it from
 * the EFFECT row for its type. Each frame, updateActiveEffects moves and animates the active
 * effects, and paintActiveEffects draws them head to tail. An effect deletes itself after its last
 * frame, unlinking and returning its index to the stack. initEffects must run before any of this
 * and resets the pool.
 */
package com.ixmeria.game;

import com.ixmeria.android.lcdui.Graphics;

public class cEffect implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	public static final int EFFECT_NUM_MAX = 20;
    public int m_nEffectIDCur;
    public int m_nEffectIDActivePre;
    public int m_nEffectIDActiveNext;
    public int m_nEffectType;
    public int m_nEffectX, m_nEffectY, m_nEffectVX, m_nEffectVY;
    public int m_nEffectImageID;
    /**
     * The image is one strip of m_nEffectListNum variants, each m_nEffectFrameNum frames wide;
     * m_nEffectList picks one variant.
     */
    public int m_nEffectList, m_nEffectListNum;
    public int m_nEffectFrame, m_nEffectFrameNum;
    /**
     * Countdown per frame: starting at EFFECT[type][2] = 3, frame 0 shows for 4 updates, and each
     * later frame for 2, since the count is reset to 1.
     */
    public int m_nEffectFrameTime;
    public int m_nEffectFrameWidth;
    public boolean m_bEffectInActive;
    public int m_nEffectParamNum;
    /**
     * Head and tail of the active list, -1 when it is empty.
     */
    public static int s_nEffectActiveIDTop,s_nEffectActiveIDEnd;
    
    /**
     * Used as a stack whose top is at s_nEffectsFreeNum - 1.
     */
    public static int[] s_nEffectsFreeIndex;
    public static cEffect[] s_Effects;
    public static int s_nEffectsFreeNum;


    public static int[] s_nEffectBombLightX2, s_nEffectBombLightY2, s_nEffectBombLightBulk;


    /**
     * Pushes indices 0 to 19 in order, so the first createEffect after this gets index 19.
     */
    public static void initEffects()
    {
        if(s_Effects == null)
            s_Effects = new cEffect[EFFECT_NUM_MAX];
        if(s_nEffectsFreeIndex == null)
        	s_nEffectsFreeIndex = new int[EFFECT_NUM_MAX];
        for(int i = 0; i < EFFECT_NUM_MAX; i++)
        {
            if(s_Effects[i] == null)
                s_Effects[i] = new cEffect();
            s_Effects[i].m_nEffectIDCur = i;
            s_Effects[i].m_nEffectIDActivePre = -1;
            s_Effects[i].m_nEffectIDActiveNext = -1;
            s_Effects[i].m_nEffectType = -1;
            s_Effects[i].m_nEffectX = -1;
            s_Effects[i].m_nEffectY = -1;
            s_Effects[i].m_nEffectVX = -1;
            s_Effects[i].m_nEffectVY = -1;
            s_Effects[i].m_bEffectInActive = false;
        }

        s_nEffectsFreeNum = EFFECT_NUM_MAX;
        for(int i = 0; i < EFFECT_NUM_MAX; i++)
        	s_nEffectsFreeIndex[i] = i;

        s_nEffectActiveIDTop = -1;
        s_nEffectActiveIDEnd = -1;
        s_nEffectBombLightX2 = new int[EFFECT_NUM_MAX];
        s_nEffectBombLightY2 = new int[EFFECT_NUM_MAX];
        s_nEffectBombLightBulk = new int[EFFECT_NUM_MAX];
    }


    public static void updateActiveEffects()
    {
        // An effect that ends deletes itself and clears its next link, so the link is read first.
        for(int effectid = s_nEffectActiveIDTop, next; effectid >= 0 && effectid < s_Effects.length; effectid = next)
        {
            next = s_Effects[effectid].m_nEffectIDActiveNext;
            s_Effects[effectid].updateEffect();
        }

    }

    public static void paintActiveEffects(Graphics g)
    {
        // Head-to-tail order means newer effects draw over older ones.
        for(int effectid = s_nEffectActiveIDTop; effectid >= 0 && effectid < s_Effects.length; effectid = s_Effects[effectid].m_nEffectIDActiveNext)
            s_Effects[effectid].paintEffect(g);
    }

    /**
     * Returns null when all 20 slots are active. Row fields are image, frames per variant, initial
     * frame time and variant count; a 600-wide strip with 3 frames and 2 variants gives a frame
     * width of 600 / 6 = 100.
     */
    public static cEffect createEffect(int type, int x, int y, int vx, int vy, int paramnum)
    {
    	if(s_nEffectsFreeNum <= 0)
    		return null;
    	int id = cEffect.s_nEffectsFreeIndex[s_nEffectsFreeNum - 1];
    	cEffect.s_nEffectsFreeIndex[s_nEffectsFreeNum - 1] = -1;
    	s_nEffectsFreeNum--; 
    	cEffect.s_Effects[id].m_bEffectInActive = true;
    	if(cEffect.s_nEffectActiveIDEnd >= 0)
    		cEffect.s_Effects[cEffect.s_nEffectActiveIDEnd].m_nEffectIDActiveNext = id;
    	cEffect.s_Effects[id].m_nEffectIDActivePre = cEffect.s_nEffectActiveIDEnd; 
    	cEffect.s_Effects[id].m_nEffectIDActiveNext = -1;
    	if(cEffect.s_nEffectActiveIDTop == -1)
    		cEffect.s_nEffectActiveIDTop = id;
    	cEffect.s_nEffectActiveIDEnd = id;
    	s_Effects[id].m_nEffectType = type;
    	s_Effects[id].m_nEffectX = x;
    	s_Effects[id].m_nEffectY = y;
    	s_Effects[id].m_nEffectVX = vx;
    	s_Effects[id].m_nEffectVY = vy;
        s_Effects[id].m_nEffectImageID = EFFECT[type][0];
        s_Effects[id].m_nEffectParamNum = paramnum;
        s_Effects[id].m_nEffectListNum = EFFECT[type][3];
        s_Effects[id].m_nEffectList = cUtil.math_rand(0, s_Effects[id].m_nEffectListNum - 1);
        s_Effects[id].m_nEffectFrame = 0;
        s_Effects[id].m_nEffectFrameNum = EFFECT[type][1];
        s_Effects[id].m_nEffectFrameTime = EFFECT[type][2];
        if(s_Effects[id].m_nEffectImageID >= 0 && cGame.s_gameImages[s_Effects[id].m_nEffectImageID] != null)
        {
        	int totalframenum = s_Effects[id].m_nEffectFrameNum * s_Effects[id].m_nEffectListNum;
        	s_Effects[id].m_nEffectFrameWidth = cGame.s_gameImages[s_Effects[id].m_nEffectImageID].getWidth() / totalframenum;
        }else
        	s_Effects[id].m_nEffectFrameWidth = 0;

        switch(s_Effects[id].m_nEffectType)
        {
        // Type 9 also vibrates once when created.
        case 9:
            //震屏
            cSound.playVibor();
        break;
        
        }
        return cEffect.s_Effects[id];
    }

    /**
     * Links the neighbours around id and moves the head or tail if id was one: with 3, 7 and 5
     * active, deleting 7 links 3 to 5. It then pushes id back on the free stack.
     */
    public static void deleteEffect(int id)
    {
    	if(id < 0 || id >= cEffect.s_Effects.length)
    		return;
    	if(cEffect.s_Effects[id].m_nEffectIDActiveNext >= 0 && cEffect.s_Effects[id].m_nEffectIDActiveNext < cEffect.s_Effects.length)
    		cEffect.s_Effects[cEffect.s_Effects[id].m_nEffectIDActiveNext].m_nEffectIDActivePre = cEffect.s_Effects[id].m_nEffectIDActivePre;
    	if(cEffect.s_Effects[id].m_nEffectIDActivePre >= 0 && cEffect.s_Effects[id].m_nEffectIDActivePre < cEffect.s_Effects.length)
    		cEffect.s_Effects[cEffect.s_Effects[id].m_nEffectIDActivePre].m_nEffectIDActiveNext = cEffect.s_Effects[id].m_nEffectIDActiveNext;
    	if(id == cEffect.s_nEffectActiveIDTop)
    		cEffect.s_nEffectActiveIDTop = cEffect.s_Effects[id].m_nEffectIDActiveNext;
    	if(id == cEffect.s_nEffectActiveIDEnd)
    		cEffect.s_nEffectActiveIDEnd = cEffect.s_Effects[id].m_nEffectIDActivePre;
    	cEffect.s_Effects[id].m_nEffectIDActiveNext = -1;
    	cEffect.s_Effects[id].m_nEffectIDActivePre = -1;
    	cEffect.s_Effects[id].m_bEffectInActive = false;
    	cEffect.s_nEffectsFreeIndex[cEffect.s_nEffectsFreeNum] = id;
    	cEffect.s_nEffectsFreeNum++;
    }

    public void paintEffect(Graphics g)
    {
    	// Frame n of variant v starts at (n + v * frameNum) * frameWidth; with 3 frames of width
    	// 100, frame 1 of variant 1 starts at 400.
    	if(m_nEffectImageID > 0 && cGame.s_gameImages[m_nEffectImageID] != null)
    	{
    		int frameid = m_nEffectFrame + m_nEffectList * m_nEffectFrameNum;
    		cGraphic.drawRegion(g, cGame.s_gameImages[m_nEffectImageID], frameid * m_nEffectFrameWidth, 0, m_nEffectFrameWidth, cGame.s_gameImages[m_nEffectImageID].getHeight(), 0, m_nEffectX, m_nEffectY, cGraphic.ANCHOR_HV);   //绘制当前帧图像
    	}
        switch(m_nEffectType)
        {
        case 5:
            if(cGame.s_gameImages[280] != null)
                cGame.drawBeautyNum(g, "+" + m_nEffectParamNum, m_nEffectX, m_nEffectY, cGraphic.ANCHOR_RT, 280);
            break;
        case 6:
        case 7:
        	// The number sits half the full image width right of the effect point, left-anchored
        	// there.
        	int x = m_nEffectX + (cGame.s_gameImages[m_nEffectImageID].getWidth() >> 1);
        	int y = m_nEffectY;
            if(cGame.s_gameImages[268] != null && m_nEffectType == 6)
                cGame.drawBeautyNum(g, "+" + m_nEffectParamNum, x, y, cGraphic.ANCHOR_LV, 268);
            else if(cGame.s_gameImages[270] != null && m_nEffectType == 7)
                cGame.drawBeautyNum(g, "+" + m_nEffectParamNum, x, y, cGraphic.ANCHOR_LV, 270);
            break;
        
        }
        return;
    }

    public void updateEffect()
    {
        m_nEffectX += m_nEffectVX;
        m_nEffectY += m_nEffectVY;
        switch(m_nEffectType)
        {
        case 8:
            //上下浮动
        	if(cPaint.s_nFrameCount % 4 < 2)
        		m_nEffectY += 2;
        	else
        		m_nEffectY -= 2;
        break;
        
        // The map's y offset flips sign with frame parity at twice the countdown: 3 gives 6 or -6,
        // and later frames swing between 2 and -2 or rest at 0.
        case 9:
            //震屏
            cGame.s_nMapY = (cPaint.s_nFrameCount & 1) == 0? m_nEffectFrameTime << 1 : -(m_nEffectFrameTime << 1);
        break;
        
        }
        if(m_nEffectFrameTime > 0)
            m_nEffectFrameTime--;
        else
            {
                m_nEffectFrameTime = 1;
                m_nEffectFrame++;
                // The effect removes itself after its last frame, so the out-of-range frame is
                // never painted.
                if(m_nEffectFrame >= m_nEffectFrameNum)
                	deleteEffect(cEffect.this.m_nEffectIDCur);
            }

    }

}
