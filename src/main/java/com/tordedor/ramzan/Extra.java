/*
 * String constants used as Intent extra keys, so a sender and a receiver that use the same
 * constant agree on the key name.
 */
package com.tordedor.ramzan;

/**
 * Contains key names for data passing
 * 
 */
public class Extra {
	public static final String STAMP_URL = "com.stampworld.stamp.STAMP_URL";    

	public static final String STAMP_URL_MORE = "com.stampworld.stamp.STAMP_URL_MORE";
	public static final String IMAGE_POSITION = "com.stampworld.stamp.IMAGE_POSITION";
	public static final String IMAGES = "com.stampworld.stamp.IMAGES";
	public static final String IMAGE_YEAR = "com.stampworld.stamp.IMAGE_YEAR";
	public static final String F_NO = "com.nostra13.example.universalimageloader.F_NO";

}
