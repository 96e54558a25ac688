/*
 * Draws a fading light trail that follows the pointer. Each frame updatePointerLight turns the
 * held or drag-end position into a node, then shrinks every node and moves its particles.
 * paintPointerLight then draws joints, tapered segments and particle sprites. Nodes live in a
 * fixed ring of POINTERLIGHT_NUM_MAX slots that are reused in order and linked from newest to
 * older through m_nNodeIDNext, with s_nNodeIDTop marking the newest. The style comes from the
 * POINTERLIGHT_LINES and POINTERLIGHT_PARTICLES tables, selected by the static type fields.
 * initPointerLight must run before any update or paint, since both walk s_pointerLight.
 */
package com.ixmeria.game;

import com.ixmeria.android.lcdui.Graphics;

public class cPointerLight implements DEF_SYS,DEF_POS,DEF_DESIGN
{
	public final static int POINTERLIGHT_NUM_MAX = 10;
	public final static int POINTERLIGHT_PARTICLE_NUM_MAX = 10;

	/**
	 * Ring of node slots; a used slot's m_nNodeIDCur equals its index, and -1 in a link field
	 * means no neighbour.
	 */
	public static cPointerLight[] s_pointerLight;
	/**
	 * Index of the newest node, -1 before the first one; createNode wraps it back to 0 after the
	 * last slot.
	 */
	public static int s_nNodeIDTop;
	public static int s_nLinesType;
	public static int s_nLinesColorType;
	public static int s_nParticlesType;
	public static int s_nCreateParticlesTime;
	/**
	 * True until the first node of a trail is made; that node gets no next link and picks the line
	 * colour row.
	 */
	public static boolean s_bIsNewLight;

	public int m_nNodeIDCur;
	public int m_nNodeIDPre;
	public int m_nNodeIDNext;

	public int m_nNodeX, m_nNodeY;
	/**
	 * Size of the node: 12 when created, reduced by 3 per update, and drawn only while positive.
	 */
	public int m_nNodeBulk;

	public int[] m_nNodeParticlesX;
	public int[] m_nNodeParticlesY;
	public int[] m_nNodeParticlesSpeed;
	public int[] m_nNodeParticlesAngle;
	/**
	 * Animation counter per particle; -1 or 0 means not drawn, and it counts up to row [6] times
	 * row [8] of the particle table.
	 */
	public int[] m_nNodeParticlesBulkFrame;
	public int[] m_nNodeParticlesBulkType;

	/**
	 * Every slot starts with -1 in all positions, links and particle fields, which the paint
	 * methods treat as empty because they require positive coordinates and frames.
	 */
	public static void initPointerLight()
	{
		s_pointerLight = new cPointerLight[POINTERLIGHT_NUM_MAX];
		s_bIsNewLight = true;
		s_nLinesType = 0;
		s_nParticlesType = 0;
		s_nCreateParticlesTime = 0;
		s_nNodeIDTop = -1;

		for (int i = 0; i < s_pointerLight.length; i++)
		{
			s_pointerLight[i] = new cPointerLight();
			s_pointerLight[i].m_nNodeIDCur = -1;
			s_pointerLight[i].m_nNodeIDPre = -1;
			s_pointerLight[i].m_nNodeIDNext = -1;
			s_pointerLight[i].m_nNodeX = -1;
			s_pointerLight[i].m_nNodeY = -1;
			s_pointerLight[i].m_nNodeBulk = -1;

			s_pointerLight[i].m_nNodeParticlesX = new int[POINTERLIGHT_PARTICLE_NUM_MAX];
			s_pointerLight[i].m_nNodeParticlesY = new int[POINTERLIGHT_PARTICLE_NUM_MAX];
			s_pointerLight[i].m_nNodeParticlesSpeed = new int[POINTERLIGHT_PARTICLE_NUM_MAX];
			s_pointerLight[i].m_nNodeParticlesAngle = new int[POINTERLIGHT_PARTICLE_NUM_MAX];
			s_pointerLight[i].m_nNodeParticlesBulkFrame = new int[POINTERLIGHT_PARTICLE_NUM_MAX];
			s_pointerLight[i].m_nNodeParticlesBulkType = new int[POINTERLIGHT_PARTICLE_NUM_MAX];

			for (int j = 0; j < POINTERLIGHT_PARTICLE_NUM_MAX; j++)
			{
				s_pointerLight[i].m_nNodeParticlesX[j] = -1;
				s_pointerLight[i].m_nNodeParticlesY[j] = -1;
				s_pointerLight[i].m_nNodeParticlesSpeed[j] = -1;
				s_pointerLight[i].m_nNodeParticlesAngle[j] = -1;
				s_pointerLight[i].m_nNodeParticlesBulkFrame[j] = -1;
				s_pointerLight[i].m_nNodeParticlesBulkType[j] = -1;
			}
		}
	}

	public static void updatePointerLight()
	{
		// A held pointer inside the 800 by 480 area adds a node every frame; otherwise a drag end
		// is used once and reset to -1 so it is not added again.
		if (cPaint.s_nPointerHoldX >= 0 && cPaint.s_nPointerHoldY >= 0 && cPaint.s_nPointerHoldX <= 800 && cPaint.s_nPointerHoldY <= 480)
		{
			createNode(cPaint.s_nPointerHoldX, cPaint.s_nPointerHoldY);
		}
		else if (cPaint.s_nPointerDragedXEnd >= 0 && cPaint.s_nPointerDragedYEnd >= 0 && cPaint.s_nPointerDragedXEnd <= 800 && cPaint.s_nPointerDragedYEnd <= 480)
		{
			createNode(cPaint.s_nPointerDragedXEnd, cPaint.s_nPointerDragedYEnd);
			cPaint.s_nPointerDragedXEnd = cPaint.s_nPointerDragedYEnd = -1;
		}
		// All slots are updated, used or not, so old nodes keep shrinking after the pointer stops.
		// A node made above is updated here in the same call, so it is first painted at size 9 and
		// shows at 9, 6 and 3.
		for (int i = 0; i < s_pointerLight.length; i++)
		{
			s_pointerLight[i].updateNode();
			s_pointerLight[i].updateParticles();
		}
	}

	public static void paintPointerLight(Graphics g)
	{
		// Each row of the lines table is one pass over all nodes, and all joints are drawn before
		// any segment; width offsets come from the s_nLinesType row and colours from the
		// s_nLinesColorType row.
		for (int i = 0; i < POINTERLIGHT_LINES[0].length; i++)
			for (int j = 0; j < s_pointerLight.length; j++)
				s_pointerLight[j].paintNode(g, POINTERLIGHT_LINES[s_nLinesType][i][0], POINTERLIGHT_LINES[s_nLinesColorType][i][1]);
		for (int i = 0; i < POINTERLIGHT_LINES[0].length; i++)
			for (int j = 0; j < s_pointerLight.length; j++)
				s_pointerLight[j].paintLine(g, POINTERLIGHT_LINES[s_nLinesType][i][0], POINTERLIGHT_LINES[s_nLinesColorType][i][1]);

		for (int j = 0; j < s_pointerLight.length; j++)
			s_pointerLight[j].paintParticles(g);
	}

	public static void createNode(int focusx, int focusy)
	{
		// Advance to the next ring slot, wrapping from the last slot to 0, which overwrites the
		// oldest node.
		s_nNodeIDTop++;
		if (s_nNodeIDTop < 0 || s_nNodeIDTop >= s_pointerLight.length)
			s_nNodeIDTop = 0;
		// The slot after the new one holds the oldest surviving node; its next link pointed into
		// the slot being reused, so clearing it makes that node the tail.
		if (s_nNodeIDTop == s_pointerLight.length - 1)
			s_pointerLight[0].m_nNodeIDNext = -1;
		else
			s_pointerLight[s_nNodeIDTop + 1].m_nNodeIDNext = -1;
		s_pointerLight[s_nNodeIDTop].m_nNodeIDPre = -1;

		if (!s_bIsNewLight)
		{
			// Link the new node to the previous slot, wrapping 0 to the last slot, and give that
			// node a back link to the new one.
			s_pointerLight[s_nNodeIDTop].m_nNodeIDNext = s_nNodeIDTop - 1;
			if (s_pointerLight[s_nNodeIDTop].m_nNodeIDNext < 0)
				s_pointerLight[s_nNodeIDTop].m_nNodeIDNext = s_pointerLight.length - 1;

			s_pointerLight[s_pointerLight[s_nNodeIDTop].m_nNodeIDNext].m_nNodeIDPre = s_nNodeIDTop;
		}
		else
		{
			// Line type 4 picks a random colour row per trail; any other type uses its own row.
			if (s_nLinesType == 4)
				s_nLinesColorType = cUtil.math_rand(0, 4);
			else
				s_nLinesColorType = s_nLinesType;

			s_pointerLight[s_nNodeIDTop].m_nNodeIDNext = -1;
			s_bIsNewLight = false;
		}
		s_pointerLight[s_nNodeIDTop].m_nNodeIDCur = s_nNodeIDTop;

		s_pointerLight[s_nNodeIDTop].m_nNodeX = focusx;
		s_pointerLight[s_nNodeIDTop].m_nNodeY = focusy;
		s_pointerLight[s_nNodeIDTop].m_nNodeBulk = 12;

		// While a press position is inside the screen, particles spawn on every node instead of
		// waiting for the countdown.
		if (cPaint.s_nPointerPressedX >= 0 && cPaint.s_nPointerPressedY >= 0 && cPaint.s_nPointerPressedX <= 800 && cPaint.s_nPointerPressedY <= 480)
			createParticles(focusx, focusy, true);
		else
			createParticles(focusx, focusy, false);
	}

	public void updateNode()
	{
		m_nNodeBulk -= 3;
	}

	public void paintNode(Graphics g, int bulkoff, int color)
	{
		if (m_nNodeX > 0 && m_nNodeY > 0 && m_nNodeBulk > 0)
		{
			// Skips the newest node and the tail (no next link), so only interior points between
			// segments get a disc of m_nNodeBulk plus bulkoff.
			if (m_nNodeIDCur != s_nNodeIDTop && m_nNodeIDNext >= 0)
			{
				cGraphic.setColor(g, color);
				cGraphic.fillArc(g, m_nNodeX, m_nNodeY, m_nNodeBulk + bulkoff, m_nNodeBulk + bulkoff, 0, 360, Graphics.HCENTER | Graphics.VCENTER);
			}
		}
	}

	public void paintLine(Graphics g, int bulkoff, int color)
	{
		if (m_nNodeX > 0 && m_nNodeY > 0 && m_nNodeBulk > 0)
		{
			if (m_nNodeIDNext >= 0)
			{
				cGraphic.setColor(g, color);
				int x1 = m_nNodeX;
				int y1 = m_nNodeY;
				int x2 = s_pointerLight[m_nNodeIDNext].m_nNodeX;
				int y2 = s_pointerLight[m_nNodeIDNext].m_nNodeY;
				int w1 = (m_nNodeBulk == 0 ? 0 : m_nNodeBulk + bulkoff);
				int w2 = (s_pointerLight[m_nNodeIDNext].m_nNodeBulk == 0 ? 0 : s_pointerLight[m_nNodeIDNext].m_nNodeBulk + bulkoff);
				// A segment ending at the tail narrows to width 0 there, giving the trail a
				// pointed end; other segments are skipped when both ends share a position.
				if (s_pointerLight[m_nNodeIDNext].m_nNodeIDNext < 0)
				{
					w2 = 0;
					cGraphic.drawLine(g, x1, y1, x2, y2, w1, w2);
				}
				else
				{
					int dx = m_nNodeX - s_pointerLight[m_nNodeIDNext].m_nNodeX;
					int dy = m_nNodeY - s_pointerLight[m_nNodeIDNext].m_nNodeY;
					if (dx != 0 || dy != 0)
						cGraphic.drawLine(g, x1, y1, x2, y2, w1, w2);
				}

				// The newest node gets an extra tapered tip pointing away from the older node.
				// Example: newest at (100,100) and next at (70,100) give dx 30, not below 20, so
				// the tip ends a third out at (110,100); a gap under 20 on both axes is mirrored
				// in full.
				if (m_nNodeIDCur == s_nNodeIDTop)
				{
					x1 = m_nNodeX;
					y1 = m_nNodeY;
					int dx = m_nNodeX - s_pointerLight[m_nNodeIDNext].m_nNodeX;
					int dy = m_nNodeY - s_pointerLight[m_nNodeIDNext].m_nNodeY;
					if (cUtil.math_abs(dx) < 20 && cUtil.math_abs(dy) < 20)
					{
						x2 = x1 + dx;
						y2 = y1 + dy;
					}
					else
					{
						x2 = x1 + dx / 3;
						y2 = y1 + dy / 3;
					}
					w1 = m_nNodeBulk + bulkoff;
					w2 = 0;
					cGraphic.drawLine(g, x1, y1, x2, y2, w1, w2);
				}
			}
		}
	}

	/**
	 * Fills particle slots 0 to row [2] minus 1 of the newest node, so that count must not exceed
	 * POINTERLIGHT_PARTICLE_NUM_MAX. Without notwait it spawns only once s_nCreateParticlesTime
	 * has run down, then restarts the countdown at a random value between half of row [1] and row
	 * [1]; each call in between decrements it.
	 */
	public static void createParticles(int focusx, int focusy, boolean notwait)
	{
		if (s_nCreateParticlesTime <= 0 || notwait)
		{
			for (int j = 0; j < POINTERLIGHT_PARTICLES[s_nParticlesType][2]; j++)
			{
				// Each particle starts mul quarters of the way along the segment toward the older
				// node. Example: x1 100, x2 140 and mul 2 give (40 * 2 >> 2) + 100 = 120. With no
				// older node, both ends equal the focus.
				int mul = cUtil.math_rand(0, 4);
				int x1 = focusx;
				int y1 = focusy;
				int x2 = focusx;
				int y2 = focusy;
				if (s_pointerLight[s_nNodeIDTop].m_nNodeIDNext >= 0)
				{
					x2 = s_pointerLight[s_pointerLight[s_nNodeIDTop].m_nNodeIDNext].m_nNodeX;
					y2 = s_pointerLight[s_pointerLight[s_nNodeIDTop].m_nNodeIDNext].m_nNodeY;
				}

				s_pointerLight[s_nNodeIDTop].m_nNodeParticlesX[j] = ((x2 - x1) * mul >> 2) + x1;
				s_pointerLight[s_nNodeIDTop].m_nNodeParticlesY[j] = ((y2 - y1) * mul >> 2) + y1;
				s_pointerLight[s_nNodeIDTop].m_nNodeParticlesAngle[j] = cUtil.math_rand(0, 360);
				s_pointerLight[s_nNodeIDTop].m_nNodeParticlesSpeed[j] = cUtil.math_rand(POINTERLIGHT_PARTICLES[s_nParticlesType][3],
																		POINTERLIGHT_PARTICLES[s_nParticlesType][4]);
				// The start frame is random within the animation length of row [6] cells times row
				// [8] ticks each; the type selects one of row [7] groups of row [6] cells.
				s_pointerLight[s_nNodeIDTop].m_nNodeParticlesBulkFrame[j] = cUtil.math_rand(0,
																			POINTERLIGHT_PARTICLES[s_nParticlesType][6]
																			* POINTERLIGHT_PARTICLES[s_nParticlesType][8] - 1);
				s_pointerLight[s_nNodeIDTop].m_nNodeParticlesBulkType[j] = cUtil.math_rand(0, POINTERLIGHT_PARTICLES[s_nParticlesType][7] - 1);
			}
			s_nCreateParticlesTime = cUtil.math_rand(POINTERLIGHT_PARTICLES[s_nParticlesType][1] >> 1, POINTERLIGHT_PARTICLES[s_nParticlesType][1]);
		}
		else
			s_nCreateParticlesTime--;
	}

	public void updateParticles()
	{
		for (int j = 0; j < POINTERLIGHT_PARTICLE_NUM_MAX; j++)
		{
			// Only moving particles advance, and row [5] is added to the speed each frame, so a
			// negative value slows them until they stop.
			if (m_nNodeParticlesSpeed[j] > 0)
			{
				m_nNodeParticlesX[j] += cUtil.phy_calSpeedX(m_nNodeParticlesSpeed[j], m_nNodeParticlesAngle[j]);
				m_nNodeParticlesY[j] += cUtil.phy_calSpeedY(m_nNodeParticlesSpeed[j], m_nNodeParticlesAngle[j]);
				if (m_nNodeParticlesSpeed[j] > 0)
					m_nNodeParticlesSpeed[j] += POINTERLIGHT_PARTICLES[s_nParticlesType][5];
				else
					m_nNodeParticlesSpeed[j] = 0;
			}
			// The counter advances only while strictly between 0 and the animation length; at
			// either bound it becomes -1, which retires the particle from painting.
			if (m_nNodeParticlesBulkFrame[j] > 0 && m_nNodeParticlesBulkFrame[j] < POINTERLIGHT_PARTICLES[s_nParticlesType][6]
					* POINTERLIGHT_PARTICLES[s_nParticlesType][8])
				m_nNodeParticlesBulkFrame[j]++;
			else
				m_nNodeParticlesBulkFrame[j] = -1;
		}
	}

	public void paintParticles(Graphics g)
	{
		// Particles paint only for slots that have held a node with positive coordinates, and only
		// while the row [0] image is loaded.
		if (m_nNodeX > 0 && m_nNodeY > 0)
			for (int j = 0; j < POINTERLIGHT_PARTICLES[s_nParticlesType][2]; j++)
			{
				if (m_nNodeParticlesBulkFrame[j] > 0)
					if (m_nNodeParticlesBulkFrame[j] < POINTERLIGHT_PARTICLES[s_nParticlesType][6]
							* POINTERLIGHT_PARTICLES[s_nParticlesType][8] && cGame.s_gameImages[POINTERLIGHT_PARTICLES[s_nParticlesType][0]] != null)
					{
						// The image strip is split into 6 equal cells, and the cell is the type
						// group offset plus the counter divided by row [8]. Example: row [6] 3,
						// row [8] 2, type 1 and counter 4 give cell 1 * 3 + 4 / 2 = 5.
						int w = cGame.s_gameImages[POINTERLIGHT_PARTICLES[s_nParticlesType][0]].getWidth() / 6;
						int frame = m_nNodeParticlesBulkType[j] * POINTERLIGHT_PARTICLES[s_nParticlesType][6] + m_nNodeParticlesBulkFrame[j]
								/ POINTERLIGHT_PARTICLES[s_nParticlesType][8];
						cGraphic.drawRegion(g, cGame.s_gameImages[POINTERLIGHT_PARTICLES[s_nParticlesType][0]], frame * w, 0, w, cGame.s_gameImages[POINTERLIGHT_PARTICLES[s_nParticlesType][0]].getHeight(),
											0, m_nNodeParticlesX[j], m_nNodeParticlesY[j], Graphics.HCENTER | Graphics.VCENTER);
					}
			}
	}
}
