/*
 * Static helpers for a small game engine, used without instances. They cover fixed-point
 * trigonometry from lookup tables, little-endian packing of numbers into byte arrays, bit-flag
 * tables, length-prefixed UTF-8 strings, a one-record persistent store, resource and image
 * loading, random numbers, and rectangle and segment intersection tests. math_sin and the phy_
 * speed helpers are built on math_cos, and math_calDirection is built on math_tan, which scans the
 * tangent table. Shared mutable state lives in the random generator, the two-slot intersection
 * buffers that math_isLineIntersect fills, and the s_record_bIsNew flag.
 */
package com.ixmeria.game;

import com.ixmeria.android.helper.ResourcesHelper;
import com.ixmeria.android.lcdui.Image;
import com.ixmeria.android.rms.RecordStore;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Random;

/**
 * 小游戏引擎工具函数库
 *
 */
public class cUtil {

    /*****本地************************************************************************************************************************************************************/
    
    public static final int FIXED_PRECISION  = 8;
    
    public static final int MATH_TAN_20 = 90;
    public static final int MATH_TAN_40 = 215;
    public static final int MATH_TAN_60 = 443;
    /**
     * Cosine of a binary angle in which 256 steps make a full turn, scaled so that 1.0 is 256.
     * Index 64 (a quarter turn) holds 0 and index 128 holds -256. It is filled in the static block
     * below, and math_cos converts degrees to an index before reading it.
     */
    public static final int[]  MATH_ARRAY_COS = new int[256];
    /**
     * Tangent of each whole degree 0 to 89, scaled so that 1.0 is 65536 (16 fractional bits, not
     * FIXED_PRECISION). math_tan compares a scaled y/x ratio against these entries in order, so
     * the entries must keep rising.
     */
    public static final int[]  MATH_ARRAY_TAN     = new int[90];   
    
    /**
     * The one generator behind math_rand. It is created without a seed, so its sequence differs
     * from run to run.
     */
    public static Random       s_math_nRand            = new Random();
    
    /**
     * Two slots for the X coordinates of the most recent segment intersections, filled by
     * math_isLineIntersect at the index s_nIntersectPointNum.
     */
    public static int[]             s_nIntersectPointX      = new int[2];          
    public static int[]             s_nIntersectPointY      = new int[2];          
    /**
     * Number of slots filled so far. math_isLineIntersect wraps it to 0 before writing a third
     * point, so callers that want fresh results set it to 0 before testing and read the slots
     * right after.
     */
    public static int               s_nIntersectPointNum; 
    
    
    
    static{
      //COS数组初始化
        MATH_ARRAY_COS[0  ] =  256;
        MATH_ARRAY_COS[1  ] =  255;
        MATH_ARRAY_COS[2  ] =  255;
        MATH_ARRAY_COS[3  ] =  255;
        MATH_ARRAY_COS[4  ] =  254;
        MATH_ARRAY_COS[5  ] =  254;
        MATH_ARRAY_COS[6  ] =  253;
        MATH_ARRAY_COS[7  ] =  252;
        MATH_ARRAY_COS[8  ] =  251;
        MATH_ARRAY_COS[9  ] =  249;
        MATH_ARRAY_COS[10 ] =  248;
        MATH_ARRAY_COS[11 ] =  246;
        MATH_ARRAY_COS[12 ] =  244;
        MATH_ARRAY_COS[13 ] =  243;
        MATH_ARRAY_COS[14 ] =  241;
        MATH_ARRAY_COS[15 ] =  238;
        MATH_ARRAY_COS[16 ] =  236;
        MATH_ARRAY_COS[17 ] =  234;
        MATH_ARRAY_COS[18 ] =  231;
        MATH_ARRAY_COS[19 ] =  228;
        MATH_ARRAY_COS[20 ] =  225;
        MATH_ARRAY_COS[21 ] =  222;
        MATH_ARRAY_COS[22 ] =  219;
        MATH_ARRAY_COS[23 ] =  216;
        MATH_ARRAY_COS[24 ] =  212;
        MATH_ARRAY_COS[25 ] =  209;
        MATH_ARRAY_COS[26 ] =  205;
        MATH_ARRAY_COS[27 ] =  201;
        MATH_ARRAY_COS[28 ] =  197;
        MATH_ARRAY_COS[29 ] =  193;
        MATH_ARRAY_COS[30 ] =  189;
        MATH_ARRAY_COS[31 ] =  185;
        MATH_ARRAY_COS[32 ] =  181;
        MATH_ARRAY_COS[33 ] =  176;
        MATH_ARRAY_COS[34 ] =  171;
        MATH_ARRAY_COS[35 ] =  167;
        MATH_ARRAY_COS[36 ] =  162;
        MATH_ARRAY_COS[37 ] =  157;
        MATH_ARRAY_COS[38 ] =  152;
        MATH_ARRAY_COS[39 ] =  147;
        MATH_ARRAY_COS[40 ] =  142;
        MATH_ARRAY_COS[41 ] =  136;
        MATH_ARRAY_COS[42 ] =  131;
        MATH_ARRAY_COS[43 ] =  126;
        MATH_ARRAY_COS[44 ] =  120;
        MATH_ARRAY_COS[45 ] =  115;
        MATH_ARRAY_COS[46 ] =  109;
        MATH_ARRAY_COS[47 ] =  103;
        MATH_ARRAY_COS[48 ] =   97;
        MATH_ARRAY_COS[49 ] =   92;
        MATH_ARRAY_COS[50 ] =   86;
        MATH_ARRAY_COS[51 ] =   80;
        MATH_ARRAY_COS[52 ] =   74;
        MATH_ARRAY_COS[53 ] =   68;
        MATH_ARRAY_COS[54 ] =   62;
        MATH_ARRAY_COS[55 ] =   56;
        MATH_ARRAY_COS[56 ] =   49;
        MATH_ARRAY_COS[57 ] =   43;
        MATH_ARRAY_COS[58 ] =   37;
        MATH_ARRAY_COS[59 ] =   31;
        MATH_ARRAY_COS[60 ] =   25;
        MATH_ARRAY_COS[61 ] =   18;
        MATH_ARRAY_COS[62 ] =   12;
        MATH_ARRAY_COS[63 ] =    6;
        // A quarter turn (90°) maps to index 64, where the cosine crosses zero. The table is
        // symmetric about index 128, so entry k equals entry 256-k.
        MATH_ARRAY_COS[64 ] =    0;
        MATH_ARRAY_COS[65 ] =   -6;
        MATH_ARRAY_COS[66 ] =  -12;
        MATH_ARRAY_COS[67 ] =  -18;
        MATH_ARRAY_COS[68 ] =  -25;
        MATH_ARRAY_COS[69 ] =  -31;
        MATH_ARRAY_COS[70 ] =  -37;
        MATH_ARRAY_COS[71 ] =  -43;
        MATH_ARRAY_COS[72 ] =  -49;
        MATH_ARRAY_COS[73 ] =  -56;
        MATH_ARRAY_COS[74 ] =  -62;
        MATH_ARRAY_COS[75 ] =  -68;
        MATH_ARRAY_COS[76 ] =  -74;
        MATH_ARRAY_COS[77 ] =  -80;
        MATH_ARRAY_COS[78 ] =  -86;
        MATH_ARRAY_COS[79 ] =  -92;
        MATH_ARRAY_COS[80 ] =  -97;
        MATH_ARRAY_COS[81 ] = -103;
        MATH_ARRAY_COS[82 ] = -109;
        MATH_ARRAY_COS[83 ] = -115;
        MATH_ARRAY_COS[84 ] = -120;
        MATH_ARRAY_COS[85 ] = -126;
        MATH_ARRAY_COS[86 ] = -131;
        MATH_ARRAY_COS[87 ] = -136;
        MATH_ARRAY_COS[88 ] = -142;
        MATH_ARRAY_COS[89 ] = -147;
        MATH_ARRAY_COS[90 ] = -152;
        MATH_ARRAY_COS[91 ] = -157;
        MATH_ARRAY_COS[92 ] = -162;
        MATH_ARRAY_COS[93 ] = -167;
        MATH_ARRAY_COS[94 ] = -171;
        MATH_ARRAY_COS[95 ] = -176;
        MATH_ARRAY_COS[96 ] = -181;
        MATH_ARRAY_COS[97 ] = -185;
        MATH_ARRAY_COS[98 ] = -189;
        MATH_ARRAY_COS[99 ] = -193;
        MATH_ARRAY_COS[100] = -197;
        MATH_ARRAY_COS[101] = -201;
        MATH_ARRAY_COS[102] = -205;
        MATH_ARRAY_COS[103] = -209;
        MATH_ARRAY_COS[104] = -212;
        MATH_ARRAY_COS[105] = -216;
        MATH_ARRAY_COS[106] = -219;
        MATH_ARRAY_COS[107] = -222;
        MATH_ARRAY_COS[108] = -225;
        MATH_ARRAY_COS[109] = -228;
        MATH_ARRAY_COS[110] = -231;
        MATH_ARRAY_COS[111] = -234;
        MATH_ARRAY_COS[112] = -236;
        MATH_ARRAY_COS[113] = -238;
        MATH_ARRAY_COS[114] = -241;
        MATH_ARRAY_COS[115] = -243;
        MATH_ARRAY_COS[116] = -244;
        MATH_ARRAY_COS[117] = -246;
        MATH_ARRAY_COS[118] = -248;
        MATH_ARRAY_COS[119] = -249;
        MATH_ARRAY_COS[120] = -251;
        MATH_ARRAY_COS[121] = -252;
        MATH_ARRAY_COS[122] = -253;
        MATH_ARRAY_COS[123] = -254;
        MATH_ARRAY_COS[124] = -254;
        MATH_ARRAY_COS[125] = -255;
        MATH_ARRAY_COS[126] = -255;
        MATH_ARRAY_COS[127] = -255;
        // A half turn (180°) is index 128, the only entry equal to -1.0.
        MATH_ARRAY_COS[128] = -256;
        MATH_ARRAY_COS[129] = -255;
        MATH_ARRAY_COS[130] = -255;
        MATH_ARRAY_COS[131] = -255;
        MATH_ARRAY_COS[132] = -254;
        MATH_ARRAY_COS[133] = -254;
        MATH_ARRAY_COS[134] = -253;
        MATH_ARRAY_COS[135] = -252;
        MATH_ARRAY_COS[136] = -251;
        MATH_ARRAY_COS[137] = -249;
        MATH_ARRAY_COS[138] = -248;
        MATH_ARRAY_COS[139] = -246;
        MATH_ARRAY_COS[140] = -244;
        MATH_ARRAY_COS[141] = -243;
        MATH_ARRAY_COS[142] = -241;
        MATH_ARRAY_COS[143] = -238;
        MATH_ARRAY_COS[144] = -236;
        MATH_ARRAY_COS[145] = -234;
        MATH_ARRAY_COS[146] = -231;
        MATH_ARRAY_COS[147] = -228;
        MATH_ARRAY_COS[148] = -225;
        MATH_ARRAY_COS[149] = -222;
        MATH_ARRAY_COS[150] = -219;
        MATH_ARRAY_COS[151] = -216;
        MATH_ARRAY_COS[152] = -212;
        MATH_ARRAY_COS[153] = -209;
        MATH_ARRAY_COS[154] = -205;
        MATH_ARRAY_COS[155] = -201;
        MATH_ARRAY_COS[156] = -197;
        MATH_ARRAY_COS[157] = -193;
        MATH_ARRAY_COS[158] = -189;
        MATH_ARRAY_COS[159] = -185;
        MATH_ARRAY_COS[160] = -181;
        MATH_ARRAY_COS[161] = -176;
        MATH_ARRAY_COS[162] = -171;
        MATH_ARRAY_COS[163] = -167;
        MATH_ARRAY_COS[164] = -162;
        MATH_ARRAY_COS[165] = -157;
        MATH_ARRAY_COS[166] = -152;
        MATH_ARRAY_COS[167] = -147;
        MATH_ARRAY_COS[168] = -142;
        MATH_ARRAY_COS[169] = -136;
        MATH_ARRAY_COS[170] = -131;
        MATH_ARRAY_COS[171] = -126;
        MATH_ARRAY_COS[172] = -120;
        MATH_ARRAY_COS[173] = -115;
        MATH_ARRAY_COS[174] = -109;
        MATH_ARRAY_COS[175] = -103;
        MATH_ARRAY_COS[176] =  -97;
        MATH_ARRAY_COS[177] =  -92;
        MATH_ARRAY_COS[178] =  -86;
        MATH_ARRAY_COS[179] =  -80;
        MATH_ARRAY_COS[180] =  -74;
        MATH_ARRAY_COS[181] =  -68;
        MATH_ARRAY_COS[182] =  -62;
        MATH_ARRAY_COS[183] =  -56;
        MATH_ARRAY_COS[184] =  -49;
        MATH_ARRAY_COS[185] =  -43;
        MATH_ARRAY_COS[186] =  -37;
        MATH_ARRAY_COS[187] =  -31;
        MATH_ARRAY_COS[188] =  -25;
        MATH_ARRAY_COS[189] =  -18;
        MATH_ARRAY_COS[190] =  -12;
        MATH_ARRAY_COS[191] =   -6;
        MATH_ARRAY_COS[192] =    0;
        MATH_ARRAY_COS[193] =    6;
        MATH_ARRAY_COS[194] =   12;
        MATH_ARRAY_COS[195] =   18;
        MATH_ARRAY_COS[196] =   25;
        MATH_ARRAY_COS[197] =   31;
        MATH_ARRAY_COS[198] =   37;
        MATH_ARRAY_COS[199] =   43;
        MATH_ARRAY_COS[200] =   49;
        MATH_ARRAY_COS[201] =   56;
        MATH_ARRAY_COS[202] =   62;
        MATH_ARRAY_COS[203] =   68;
        MATH_ARRAY_COS[204] =   74;
        MATH_ARRAY_COS[205] =   80;
        MATH_ARRAY_COS[206] =   86;
        MATH_ARRAY_COS[207] =   92;
        MATH_ARRAY_COS[208] =   97;
        MATH_ARRAY_COS[209] =  103;
        MATH_ARRAY_COS[210] =  109;
        MATH_ARRAY_COS[211] =  115;
        MATH_ARRAY_COS[212] =  120;
        MATH_ARRAY_COS[213] =  126;
        MATH_ARRAY_COS[214] =  131;
        MATH_ARRAY_COS[215] =  136;
        MATH_ARRAY_COS[216] =  142;
        MATH_ARRAY_COS[217] =  147;
        MATH_ARRAY_COS[218] =  152;
        MATH_ARRAY_COS[219] =  157;
        MATH_ARRAY_COS[220] =  162;
        MATH_ARRAY_COS[221] =  167;
        MATH_ARRAY_COS[222] =  171;
        MATH_ARRAY_COS[223] =  176;
        MATH_ARRAY_COS[224] =  181;
        MATH_ARRAY_COS[225] =  185;
        MATH_ARRAY_COS[226] =  189;
        MATH_ARRAY_COS[227] =  193;
        MATH_ARRAY_COS[228] =  197;
        MATH_ARRAY_COS[229] =  201;
        MATH_ARRAY_COS[230] =  205;
        MATH_ARRAY_COS[231] =  209;
        MATH_ARRAY_COS[232] =  212;
        MATH_ARRAY_COS[233] =  216;
        MATH_ARRAY_COS[234] =  219;
        MATH_ARRAY_COS[235] =  222;
        MATH_ARRAY_COS[236] =  225;
        MATH_ARRAY_COS[237] =  228;
        MATH_ARRAY_COS[238] =  231;
        MATH_ARRAY_COS[239] =  234;
        MATH_ARRAY_COS[240] =  236;
        MATH_ARRAY_COS[241] =  238;
        MATH_ARRAY_COS[242] =  241;
        MATH_ARRAY_COS[243] =  243;
        MATH_ARRAY_COS[244] =  244;
        MATH_ARRAY_COS[245] =  246;
        MATH_ARRAY_COS[246] =  248;
        MATH_ARRAY_COS[247] =  249;
        MATH_ARRAY_COS[248] =  251;
        MATH_ARRAY_COS[249] =  252;
        MATH_ARRAY_COS[250] =  253;
        MATH_ARRAY_COS[251] =  254;
        MATH_ARRAY_COS[252] =  254;
        MATH_ARRAY_COS[253] =  255;
        MATH_ARRAY_COS[254] =  255;
        MATH_ARRAY_COS[255] =  255;
        
        //TAN数组初始化
        MATH_ARRAY_TAN[0 ] = 0      ;       
        // Entry i is tan(i°) times 65536, which is the same scale as the (y << 16) / x ratio that
        // math_tan builds.
        MATH_ARRAY_TAN[1 ] = 1144   ;       
        MATH_ARRAY_TAN[2 ] = 2289   ;       
        MATH_ARRAY_TAN[3 ] = 3435   ;       
        MATH_ARRAY_TAN[4 ] = 4583   ;       
        MATH_ARRAY_TAN[5 ] = 5734   ;       
        MATH_ARRAY_TAN[6 ] = 6888   ;       
        MATH_ARRAY_TAN[7 ] = 8047   ;       
        MATH_ARRAY_TAN[8 ] = 9210   ;       
        MATH_ARRAY_TAN[9 ] = 10380  ;       
        MATH_ARRAY_TAN[10] = 11556  ;       
        MATH_ARRAY_TAN[11] = 12739  ;       
        MATH_ARRAY_TAN[12] = 13930  ;       
        MATH_ARRAY_TAN[13] = 15130  ;       
        MATH_ARRAY_TAN[14] = 16340  ;       
        MATH_ARRAY_TAN[15] = 17560  ;       
        MATH_ARRAY_TAN[16] = 18792  ;       
        MATH_ARRAY_TAN[17] = 20036  ;       
        MATH_ARRAY_TAN[18] = 21294  ;
        MATH_ARRAY_TAN[19] = 22566  ;
        MATH_ARRAY_TAN[20] = 23853  ;
        MATH_ARRAY_TAN[21] = 25157  ;
        MATH_ARRAY_TAN[22] = 26478  ;
        MATH_ARRAY_TAN[23] = 27818  ;
        MATH_ARRAY_TAN[24] = 29179  ;
        MATH_ARRAY_TAN[25] = 30560  ;
        MATH_ARRAY_TAN[26] = 31964  ;
        MATH_ARRAY_TAN[27] = 33392  ;
        MATH_ARRAY_TAN[28] = 34846  ;
        MATH_ARRAY_TAN[29] = 36327  ;
        MATH_ARRAY_TAN[30] = 37837  ;
        MATH_ARRAY_TAN[31] = 39378  ;
        MATH_ARRAY_TAN[32] = 40951  ;
        MATH_ARRAY_TAN[33] = 42560  ;
        MATH_ARRAY_TAN[34] = 44205  ;
        MATH_ARRAY_TAN[35] = 45889  ;
        MATH_ARRAY_TAN[36] = 47615  ;
        MATH_ARRAY_TAN[37] = 49385  ;
        MATH_ARRAY_TAN[38] = 51202  ;
        MATH_ARRAY_TAN[39] = 53070  ;
        MATH_ARRAY_TAN[40] = 54991  ;
        MATH_ARRAY_TAN[41] = 56970  ;
        MATH_ARRAY_TAN[42] = 59009  ;
        MATH_ARRAY_TAN[43] = 61113  ;
        MATH_ARRAY_TAN[44] = 63287  ;
        // tan 45° is exactly 1.0, so this entry is 1 << 16.
        MATH_ARRAY_TAN[45] = 65536  ;
        MATH_ARRAY_TAN[46] = 67865  ;
        MATH_ARRAY_TAN[47] = 70279  ;
        MATH_ARRAY_TAN[48] = 72785  ;
        MATH_ARRAY_TAN[49] = 75391  ;
        MATH_ARRAY_TAN[50] = 78103  ;
        MATH_ARRAY_TAN[51] = 80930  ;
        MATH_ARRAY_TAN[52] = 83882  ;
        MATH_ARRAY_TAN[53] = 86969  ;
        MATH_ARRAY_TAN[54] = 90203  ;
        MATH_ARRAY_TAN[55] = 93595  ;
        MATH_ARRAY_TAN[56] = 97161  ;
        MATH_ARRAY_TAN[57] = 100917 ;
        MATH_ARRAY_TAN[58] = 104880 ;
        MATH_ARRAY_TAN[59] = 109070 ;
        MATH_ARRAY_TAN[60] = 113512 ;
        MATH_ARRAY_TAN[61] = 118230 ;
        MATH_ARRAY_TAN[62] = 123255 ;
        MATH_ARRAY_TAN[63] = 128622 ;  
        MATH_ARRAY_TAN[64] = 134369 ;
        MATH_ARRAY_TAN[65] = 140542 ;
        MATH_ARRAY_TAN[66] = 147196 ;
        MATH_ARRAY_TAN[67] = 154393 ;
        MATH_ARRAY_TAN[68] = 162207 ;
        MATH_ARRAY_TAN[69] = 170727 ;
        MATH_ARRAY_TAN[70] = 180059 ;
        MATH_ARRAY_TAN[71] = 190330 ;
        MATH_ARRAY_TAN[72] = 201699 ;
        MATH_ARRAY_TAN[73] = 214359 ;
        MATH_ARRAY_TAN[74] = 228551 ;
        MATH_ARRAY_TAN[75] = 244584 ;
        MATH_ARRAY_TAN[76] = 262851 ;
        MATH_ARRAY_TAN[77] = 283868 ;
        MATH_ARRAY_TAN[78] = 308323 ;
        MATH_ARRAY_TAN[79] = 337153 ;
        MATH_ARRAY_TAN[80] = 371673 ;
        MATH_ARRAY_TAN[81] = 413778 ;
        MATH_ARRAY_TAN[82] = 466313 ;
        MATH_ARRAY_TAN[83] = 533748 ;
        MATH_ARRAY_TAN[84] = 623533 ;
        MATH_ARRAY_TAN[85] = 749080 ;
        MATH_ARRAY_TAN[86] = 937208 ;        
        MATH_ARRAY_TAN[87] = 1250501;        
        MATH_ARRAY_TAN[88] = 1876705;        
        // This is the largest entry. A ratio at or above it makes the scan in math_tan run off the
        // end, which yields 90.
        MATH_ARRAY_TAN[89] = 3754555;        
    }
 

	private void 数组(){}
    /***数组****************************************************************************************************************************************************************/
    public static void array_copy(Object srcarray, int srcoff, Object destarray, int destoff, int length){
        // Plain wrapper around System.arraycopy, so bad offsets or lengths and mismatched array
        // types throw exactly as they do there.
        System.arraycopy(srcarray, srcoff, destarray, destoff, length);
    }

    /**
     * Stores the low 8 bits of src. Like the other array_set methods it returns the offset just
     * past what it wrote, so writes chain: off = array_setByte(buf, off, a); off =
     * array_setInt(buf, off, b).
     */
    public static int array_setByte(byte[] dst, int dst_off, int src){
        dst[dst_off++] = (byte)src;
        return dst_off;
    }

    /**
     * Little-endian, low byte first: 0x1234 is stored as 0x34, 0x12. The short is sign-extended
     * when shifted, but the 0xff mask keeps only the intended byte. Returns dst_off + 2.
     */
    public static int array_setShort(byte[] dst, int dst_off, short src){
        dst[dst_off++] = (byte)((src >>> 0) & 0xff);
        dst[dst_off++] = (byte)((src >>> 8) & 0xff);
        return dst_off;
    }

    /**
     * Little-endian over four bytes: 0x01020304 is stored as 04 03 02 01. Returns dst_off + 4, and
     * array_getInt reverses it.
     */
    public static int array_setInt(byte[] dst, int dst_off, int src){
        dst[dst_off++] = (byte)((src >>>  0) & 0xff);
        dst[dst_off++] = (byte)((src >>>  8) & 0xff);
        dst[dst_off++] = (byte)((src >>> 16) & 0xff);
        dst[dst_off++] = (byte)((src >>> 24) & 0xff);
        return dst_off;
    }

    /**
     * Little-endian over eight bytes, mirrored by array_getLong. Returns dst_off + 8.
     */
    public static int array_setLong(byte[] dst, int dst_off, long src){
        dst[dst_off++] = (byte)((src >>>  0) & 0xff);
        dst[dst_off++] = (byte)((src >>>  8) & 0xff);
        dst[dst_off++] = (byte)((src >>> 16) & 0xff);
        dst[dst_off++] = (byte)((src >>> 24) & 0xff);
        dst[dst_off++] = (byte)((src >>> 32) & 0xff);
        dst[dst_off++] = (byte)((src >>> 40) & 0xff);
        dst[dst_off++] = (byte)((src >>> 48) & 0xff);
        dst[dst_off++] = (byte)((src >>> 56) & 0xff);
        return dst_off;
    }

    /**
     * Copies all of src and returns the offset after it. dst must have src.length bytes free from
     * dst_off, and a null src throws when its length is read.
     */
    public static int array_setArray(byte[] dst, int dst_off, byte[] src)
    {
        array_copy(src, 0, dst, dst_off, src.length);
        return dst_off + src.length;
    }
    
    /**
     * Returns only the value. The increment changes a local copy, so the caller advances its own
     * offset by 1, and the same holds for the other scalar getters.
     */
    public static byte array_getByte(byte[] src, int src_off)
    {
        byte value = src[src_off++];
        return value;
    }
    
    /**
     * Reads two little-endian bytes. Masking each byte with 0xff stops its sign from spreading
     * into the high bits, and the final cast to short takes the sign from the second byte: bytes
     * FF 7F give 0x7FFF and bytes 00 80 give -32768. The caller advances by 2.
     */
    public static short array_getShort(byte[] src, int src_off){
        short value = (short)(
                         (((int)src[src_off++] & 0xff) <<  0) |
                         (((int)src[src_off++] & 0xff) <<  8));
        return value;
    }

    /**
     * Rebuilds the int written by array_setInt, low byte first. The caller advances by 4.
     */
    public static int array_getInt(byte[] src, int src_off){
        int value = (
                     (((int)src[src_off++] & 0xff) <<  0) |
                     (((int)src[src_off++] & 0xff) <<  8) |
                     (((int)src[src_off++] & 0xff) << 16) |
                     (((int)src[src_off++] & 0xff) << 24));
        return value;
    }
    
    /**
     * Each byte is widened to long before shifting. Java uses an int shift count modulo 32, so
     * shifting an int by 32 or more would put bytes in the wrong places. The caller advances by 8.
     */
    public static long array_getLong(byte[] src, int src_off){
        long value = (
                     (((long)src[src_off++] & 0xff) <<  0) |
                     (((long)src[src_off++] & 0xff) <<  8) |
                     (((long)src[src_off++] & 0xff) << 16) |
                     (((long)src[src_off++] & 0xff) << 24) |
                     (((long)src[src_off++] & 0xff) << 32) |
                     (((long)src[src_off++] & 0xff) << 40) |
                     (((long)src[src_off++] & 0xff) << 48) |
                     (((long)src[src_off++] & 0xff) << 56));
        return value;
    }

    /**
     * Unlike the scalar getters, this fills the whole of dst from src_off and returns the offset
     * just past the bytes it read.
     */
    public static int array_getArray(byte[] src, int src_off, byte[] dst)
    {
        array_copy(src, src_off, dst, 0, dst.length);
        return src_off + dst.length;
    }

    /**
     * Bit index n lives in byte n >> 3 under mask 1 << (n & 7). For index 13, bit_off is 5,
     * byte_off is 1 and the mask is 0x20. The table needs (count + 7) / 8 bytes. A negative index
     * gives a negative byte offset and throws.
     */
    public static void array_setFlagTable(byte[] flagtable, int index, boolean flag){
        int bit_off = index & 7;
        int byte_off = (index - bit_off) >> 3;
        int flag_value = 1 << bit_off;
        if(flag){
            flagtable[byte_off] |= flag_value;
        }
        else{
            flagtable[byte_off] &= ~flag_value;
        }
    }
    
    /**
     * Uses the same index-to-bit mapping as array_setFlagTable and reports whether that bit is
     * set.
     */
    public static boolean array_getFlagTable(byte[] flagtable, int index){
        int bit_off = index & 7;
        int byte_off = (index - bit_off) >> 3;
        int flag_value = 1 << bit_off;
        return ((flagtable[byte_off] & flag_value) != 0);
    }
    
    /**
     * DataOutputStream.writeUTF writes a big-endian two-byte length and then modified UTF-8. The
     * prefix is big-endian, unlike the little-endian array_set methods. Returns null if encoding
     * fails, for example on a null string or on more than 65535 encoded bytes.
     */
    public static byte[] array_stringToByteArrayUTF8(String str){//结果前两个字节为长度信息
        byte[] buffer = null;
        try{
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeUTF(str);
            buffer = baos.toByteArray();
            dos.close();
            baos.close();
        }catch(Exception ex){
            buffer = null;
        }
        return buffer;
    }
    
    /**
     * The result always has exactly len bytes. It is zero-filled and then takes the start of the
     * writeUTF encoding. For "ab" and len 6 the result is 00 02 61 62 00 00. A longer encoding is
     * cut at len even mid-character, and the length prefix still gives the full size. A negative
     * len ends in the catch and returns null.
     */
    public static byte[] array_stringToByteArrayUTF8(String str, int len){//结果前两个字节为长度信息，截断或补0到len字节
        byte[] buffer = null;
        try{
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeUTF(str);
            byte[] temp = baos.toByteArray();
            dos.close();
            baos.close();
            buffer = new byte[len];
            for(int i=0;i<len;i++)
            {
                buffer[i]=0;
            }
            // Shrinks the copy count so the copy cannot read past the encoded bytes when len is
            // larger than the encoding.
            if(len > temp.length){
                len = temp.length;
            }
            for(int i=0;i<len;i++){
                buffer[i]=temp[i];
            }
        }
        catch(Exception exception){
            buffer = null;
        }
        return buffer;
    }
    
    /**
     * Skips the two prefix bytes without reading them and decodes the rest of the buffer as
     * standard UTF-8. A buffer shorter than 2 bytes throws inside the try and returns null.
     */
    public static String array_byteArray2ToStringUTF8(byte[] buffer){//去掉buffer最前面两个字节
        String utfstr = null;
        try{
            utfstr = new String(buffer,2,buffer.length-2,"UTF-8");
        }
        catch(Exception exception){
            exception.printStackTrace();
            utfstr = null;
        }
        return utfstr;
    }
    
    /**
     * Decodes a buffer from the padded array_stringToByteArrayUTF8. It first caps len at the
     * buffer size, then stops at the first zero byte from index 3 on. For 00 02 61 62 00 00 with
     * len 6 the scan stops at i = 4 and bytes 2..3 decode to "ab".
     */
    public static String array_byteArray2ToStringUTF8(byte[] buffer, int len){//去掉buffer最前面两个字节
        String utfstr = null;
        try{
        	if(len > buffer.length)len = buffer.length;
        	//去掉多余的0值
        	for(int i=0;i<len;i++)
        	{
        		// Zeros at indices 0 to 2 never end the text. The length prefix can contain zeros,
        		// so it must not stop the scan.
        		if(i>2&&buffer[i]==0)
        		{
        			len=i;
        			break;
        		}
        	}
            utfstr = new String(buffer,2,len-2,"UTF-8");
        }
        catch(Exception exception){
        	exception.printStackTrace();
            utfstr = null;
        }
        return utfstr;
    }
    
    
    /***存储****************************************************************************************************************************************************************/
    private void 存储(){}
    /**
     * record_recordStore sets this to true when it finds the store empty. Nothing here sets it
     * back to false.
     */
    public static boolean s_record_bIsNew;
    /**
     * Keeps one record per store name. When saving, it adds the record to an empty store or
     * overwrites record ID 1 otherwise. When loading, it copies record 1 into recorddata from
     * offset 0, so the buffer must be large enough. Loading from an empty store leaves recorddata
     * as it was and only raises s_record_bIsNew. Every exception is swallowed, so a failed load
     * looks the same as an unchanged buffer.
     */
    public static void record_recordStore(String recordfilename, byte[] recorddata, boolean bsave){
        try{
            RecordStore recordStore = RecordStore.openRecordStore(recordfilename, true);
            if(recordStore.getNumRecords() <= 0){
                s_record_bIsNew = true;
                if(bsave){
                    recordStore.addRecord(recorddata, 0, recorddata.length);
                }
                else{
                    // The store is closed here because the early return skips the shared close
                    // below.
                    recordStore.closeRecordStore();
                    return;
                }
            }
            else{
                if(bsave){
                    // Writes to ID 1 on the assumption that the first record added to a new store
                    // got that ID.
                    recordStore.setRecord(1, recorddata, 0, recorddata.length);
                }
                else{
                    recordStore.getRecord(1, recorddata, 0);
                }
            }
            recordStore.closeRecordStore();
        }catch(Exception exception){}
    }
    
    
    
    
    /***资源****************************************************************************************************************************************************************/
    private void 资源(){}
    /**
     * Sizes the buffer from available() and fills it with one read call. Any exception, including
     * one from a null stream, prints a stack trace and returns null.
     */
    public static byte[] io_loadFile(String filename){
        byte[] buffer = null;
        try{
            DataInputStream dis = new DataInputStream(ResourcesHelper.getResourceAsStream(filename));
            buffer = new byte[dis.available()];
            dis.read(buffer);
            dis.close();
        }catch(Exception exception){
        	exception.printStackTrace();
            buffer = null;
        }
        return buffer;
    }
    /**
     * Wraps Image.createImage for a resource path. A failure prints the stack trace and returns
     * null, and the next two loaders follow the same rule.
     */
    public static Image io_loadImage(String filename){
        Image image = null;
        try{                                                                
            image = Image.createImage(filename);
        }catch(Exception exception){
        	exception.printStackTrace();
            image = null;
        }                                      
        return image;
    }
    /**
     * Decodes an image from length bytes starting at offset in byteArray.
     */
    public static Image io_loadImage(byte[] byteArray, int offset, int length){                                                               
        Image image = null;
        try{
            image = Image.createImage(byteArray, offset, length);
        }catch(Exception exception){
        	exception.printStackTrace();
            image = null;
        }
        return image;
    }
    /**
     * Builds an image from ARGB pixels, width * height of them. processAlpha decides whether the
     * alpha byte is kept.
     */
    public static Image io_loadRGBImage(int[] rgb, int width, int height, boolean processAlpha)
    {
    	Image image = null;
        try{
        	image = Image.createRGBImage(rgb, width, height, processAlpha);
        }catch(Exception exception){
        	exception.printStackTrace();
        	image = null;
        }
        return image;
    }
    
    public static String io_loadUTFStringFromeFile(String filename){
    	// Returns "" when the resource cannot be opened. If reading fails partway, it also returns
    	// "", because fileString is assigned only after the whole file has been read.
    	String fileString="";
    	InputStream inputStream = ResourcesHelper.getResourceAsStream(filename);
    	if(inputStream!=null){  
    	     ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	     byte[] data;
    	     try{
    	        	int i = 0;
    	        	// Reads one byte at a time so the BOM check can look at the first byte before
    	        	// anything is buffered.
    	        	while((i=inputStream.read())!=-1)
    	        	{
    	        		//跳过UTF-8 BOM
    	        		if(i==239&&baos.size()==0)
    	        		{
    	        			// Only a 0xEF first byte is a BOM; it is dropped together with the two
    	        			// bytes after it.
    	        			inputStream.read();
    	        			inputStream.read();
    	        		}else
    	        		{
    	        			baos.write(i);
    	        		}
    	        	}
    	        	data=baos.toByteArray();
    	    		// Decodes the collected bytes as UTF-8 only after the full read and the BOM
    	    		// removal.
    	    		fileString=new String(data,"UTF-8");
    	    		inputStream.close();
    	    		baos.close();
    	        }catch(Exception e){
    	        	e.printStackTrace();
    	        }
    	 }
    	return fileString;
    }


    /***数学****************************************************************************************************************************************************************/
    private void 数学(){}
    /**
     * Returns a value in the inclusive range between a and b, in either order. For a = 7 and b = 3
     * the bounds swap, the remainder mod 5 falls in 0..4, and adding 3 gives 3..7. Equal bounds
     * return a without touching the generator.
     */
    public static int math_rand(int a, int b){
        if(a != b){
            if(a > b){
                int temp = a;
                a = b;
                b = temp;
            }
            return (Math.abs(s_math_nRand.nextInt()) % (b - a + 1) + a);
        }
        return a;
    }
    /**
     * rect holds {left, top, right, bottom}. All four edges count as inside.
     */
    public static boolean math_isPointInRect(int x, int y, short[] rect){
    	if(x < rect[0])return false;
        if(x >  rect[2])return false;
        if(y < rect[1])return false;
        if(y > rect[3])return false;
        return true;
    }
    /**
     * Edges are inclusive, so for x 0, y 0, width 10 and height 10 the point (10,10) is inside.
     * The test covers w + 1 columns.
     */
    public static boolean math_isPointInRect(int x, int y, int rect_x, int rect_y, int rect_w, int rect_h){
    	if(x < rect_x)return false;
        if(x > rect_x + rect_w)return false;
        if(y < rect_y)return false;
        if(y > rect_y + rect_h)return false;
        return true;
    }
    /**
     * Each rect holds {x1, y1, x2, y2} with x1 <= x2 and y1 <= y2. A null rect, or one whose two
     * corners are the same point, never crosses anything. Shared edges count as crossing because
     * the tests reject only strict separation.
     */
    public static boolean math_isRectCrossing(short[] rectA, short[] rectB){
        if(rectA == null||rectB == null)return false;
        if(rectA[0] == rectA[2] && rectA[1] == rectA[3])return false;
        if(rectB[0] == rectB[2] && rectB[1] == rectB[3])return false;
        if(rectA[0] > rectB[2])return false;
        if(rectA[2] < rectB[0])return false;
        if(rectA[1] > rectB[3])return false;
        if(rectA[3] < rectB[1])return false;
        return true;
    }
    /**
     * Brings any degree value into 0..359 (adding 360 while negative, then taking the remainder)
     * and scales it to the 256-step table. For 45° the index is 45*256/360 = 32, giving 181, about
     * 0.707 in 1/256 units.
     */
    public static int math_cos(int ang){//输入角度0-360
        while(ang<0)ang+=360;
    	ang %= 360;
        return MATH_ARRAY_COS[ang *256 / 360];
    }
    public static int math_sin(int ang){//输入角度0-360
    	// Uses cos(90 - ang). For 30° that is cos 60°, index 42, which gives 131, about 0.51. A
    	// negative difference is handled by the normalising in math_cos.
    	return math_cos(90-ang);
    }
    
    /**
     * Returns the direction of the vector (x, y) in whole degrees, 0 to 359. After taking absolute
     * values it handles the zero and axis cases directly. Otherwise it compares the ratio y/x,
     * scaled by 65536, with the tangent table and places the result by the signs of x and y. |y|
     * must stay below 32768 so that y << 16 fits in an int.
     */
    public static int math_tan(int x,int y)
	{
		int ang=0;
		boolean minusX=false;
		boolean minusY=false;
		if(x < 0){
		    minusX = true;
		    x = -x;
		}
		if(y < 0){
		    minusY = true;
		    y = -y;
		}
		
		if(x == 0 && y == 0){
		    ang = 0;
		}
		else if(x == 0){
		    ang = minusY ? 270 : 90;
		}
		else{
			if(y==0){
			    ang = minusX ? 180 : 0;
			   
			}
			else{
			    int dn = (y <<16) / x;//放大保证精度
			    int i=1;
			    // Finds the first degree whose tangent is above the ratio, so the result rounds
			    // up. For x 100 and y 50 the ratio is 32768, which lies between entries 26 and 27,
			    // so i is 27 (the true angle is 26.57°). A ratio at or above the last entry gives
			    // 90.
			    for(i=1; i<90&&dn>=MATH_ARRAY_TAN[i]; i++);
			    // Places the first-quadrant angle i by sign. When only x is negative the angle is
			    // 180 - i, when both are negative it is 180 + i, and when only y is negative it is
			    // 360 - i.
			    if(minusX){
			        if(minusY){
			            ang = 180 + i;
			        }
			        else{
			            ang = 180-i;
			        }
			    }
			    else{
			        if(minusY){
			            ang = 360-i;
			        }
			        else{
			            ang = i;
			        }
			    }
			}
		}
		return ang;
	}
    
    
    public static int math_abs(int x){
        return x < 0 ? -x : x;
    }
    
    
    /**
     * Shifting up and back down by FIXED_PRECISION leaves dx = xDest - xSend and dy = yDest -
     * ySend, as long as the shifted coordinates fit in an int. From (0,0) to (10,-10) the ratio is
     * 65536, so i is 46 and the result is 360 - 46 = 314.
     */
    public static int math_calDirection(int xSend, int ySend, int xDest, int yDest){
        int dx = (xDest << FIXED_PRECISION) - (xSend << FIXED_PRECISION);
        int dy = (yDest << FIXED_PRECISION) - (ySend << FIXED_PRECISION);
        dx >>= FIXED_PRECISION;dy >>= FIXED_PRECISION;
        return ((dx == 0) && (dy == 0)) ? 0 : math_tan(dx, dy);
    }
    
    /**
     * Approximates sqrt(dx*dx + dy*dy) with shifts only. The shift terms add up to (246*max +
     * 102*min) / 256, about 0.96*max + 0.40*min. For 3 and 4 that is (984 + 306) >> 8 = 5, and for
     * 10 and 0 it is 2460 >> 8 = 9.
     */
    public static int math_calDistance(int dx, int dy){
        int factor1,factor2 ;
        if(dx < 0){
            dx = -dx;
        }
        if(dy < 0){
            dy = -dy;
        }
        if(dx < dy){
            factor1 = dx;
            factor2 = dy;
        }
        else{
            factor1 = dy;
            factor2 = dx;
        }
        //近似计算 sqrt(dx*dx + dy*dy)
        int distance =(factor2<<FIXED_PRECISION) +(factor2<<3)-(factor2<<4)-(factor2<<1) + (factor1<<7) - (factor1<<5)+(factor1<<3)-(factor1<<1);
        distance >>=FIXED_PRECISION;
        
        return distance;
    }
    
    /**
     * Tests two closed segments for intersection using integer cross products. Parallel or
     * collinear segments always return false. fuA / faB is the position of the crossing along the
     * second segment and fuB / faB is its position along the first. Both must lie in 0..1, which
     * is checked without division by comparing against faB on the side of its sign.
     */
    public static boolean math_isLineIntersect(int fLine1X1, int fLine1Y1, int fLine1X2, int fLine1Y2 , int fLine2X1, int fLine2Y1, int fLine2X2, int fLine2Y2
    ){
        int fAx = fLine1X2 - fLine1X1;          //Ax
        int fAy = fLine1Y2 - fLine1Y1;          //Ay
        int fBx = fLine2X2 - fLine2X1;          //Bx
        int fBy = fLine2Y2 - fLine2Y1;          //By

        // 参数方程:
        // p = p1 + (p2 - p1) * uA
        // q = q1 + (q2 - q1) * uB

        int fCx = fLine2X1 - fLine1X1;
        int fCy = fLine2Y1 - fLine1Y1;
        int faB = -fAx * fBy + fAy * fBx;

        int fuA =  0;
        int fuB =  0;

        // 1.判断直线是否平行
        if(faB == 0)   {
            return false;
        }

        fuA = fAx*fCy - fAy*fCx;
        fuB = -fCx*fBy + fCy*fBx;

        // For the segments (0,0)-(10,0) and (5,-5)-(5,5), faB is -100 and fuA and fuB are both
        // -50. Both lie between faB and 0, so the segments meet.
        if (faB > 0)   {
            if( fuA < 0 || fuA > faB
            || fuB < 0 || fuB > faB)
            {
            return false;
            }
        }
        else   {
            if( fuA > 0 || fuA < faB
            || fuB > 0 || fuB < faB)
            {
            return false;
            }
        }

        // 记录相交点的坐标值
        if(s_nIntersectPointNum >= 2){
            s_nIntersectPointNum = 0;
        }
        // The point is found from the second segment's parameter, using integer division that
        // truncates. In the example above y = -5 + 10*(-50)/(-100) = 0, so the point is (5,0).
        s_nIntersectPointX[s_nIntersectPointNum]= fLine2X1 + (fLine2X2 - fLine2X1) * fuA / faB;
        s_nIntersectPointY[s_nIntersectPointNum]= fLine2Y1 + (fLine2Y2 - fLine2Y1) * fuA / faB;
        s_nIntersectPointNum++;

        return true;
    }

    /**
     * Counts the edges of the rectangle from (x,y) to (x+w, y+h) that the segment crosses. The
     * rectangle's edges are traced clockwise, and each hit also appends a point to the shared
     * intersection buffer. A segment lying wholly beyond one side returns 0 at once. The buffer is
     * not reset here, so callers set s_nIntersectPointNum to 0 first if they want the points in
     * slots 0 and 1.
     */
    public static int math_calLineRectIntersectPoint(int x1, int y1, int x2, int y2, int x, int y, int w, int h){
        int rectx1=x;
        int recty1=y;
        int rectx2=x+w;
        int recty2=y+h;
        int n=0;
        if(x1<rectx1&&x2<rectx1){
            return 0;
        }
        if(x1>rectx2&&x2>rectx2){
            return 0;
        }
        if(y1<recty1&&y2<recty1){
            return 0;
        }
        if(y1>recty2&&y2>recty2){
            return 0;
        }
        if(cUtil.math_isLineIntersect(rectx1, recty1, rectx2, recty1, x1, y1, x2, y2)){
            n++;
        }
        if(cUtil.math_isLineIntersect(rectx2, recty1, rectx2, recty2, x1, y1, x2, y2)){
            n++;
        }
        if(cUtil.math_isLineIntersect(rectx2, recty2, rectx1, recty2, x1, y1, x2, y2)){
            n++;
        }
        if(cUtil.math_isLineIntersect(rectx1, recty2, rectx1, recty1, x1, y1, x2, y2)){
            n++;
        }
        // Hits at a corner count for both edges that meet there. A diagonal from corner to corner
        // scores 4, for example, and is reported as 0.
        if(n>2){
            n=0;
        }
        return n;
    }
    

    
    
    
	private void 物理(){}
    public static int phy_calSpeedX(int speed, int angle){
        // Scales speed by the cosine in 1/256 units. For speed 10 at 60° this is 10*131 >> 8 = 5.
        // The arithmetic shift rounds negative results down, so at 120° it is -1260 >> 8 = -5.
        return (speed * cUtil.math_cos(angle)) >> FIXED_PRECISION;
    }
    public static int phy_calSpeedY(int speed, int angle){
        // Same as phy_calSpeedX but with the sine. For speed 10 at 60° this is 10*222 >> 8 = 8.
        return (speed * cUtil.math_sin(angle)) >> FIXED_PRECISION;
    }
    
    
    
    
    
    private void 系统(){}
    public static void system_gc(){
        // Only asks the runtime to collect garbage. When, or whether, that happens is up to the
        // VM.
        Runtime.getRuntime().gc();           
    }
    public static void system_print(String s){
        System.out.println(s);
    }
}
