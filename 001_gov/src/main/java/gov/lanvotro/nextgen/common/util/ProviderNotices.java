package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * ProviderNotices This abstract class holds all the active doc id list 
 * that goes with Provider Notices
 */

public abstract class ProviderNotices 
{
	/**
	 * Filled once when the class loads. It is a plain public ArrayList, so entries can be added or
	 * removed at run time, and duplicates are not prevented.
	 */
	static public List providerNoticeDocList = new ArrayList();
	static 
	{
		providerNoticeDocList.add("FXX217");//Add any active doc ids that goes with Provider Notices

		providerNoticeDocList.add("FXX221");
		providerNoticeDocList.add("FXX018");

		providerNoticeDocList.add("FXX308");
		providerNoticeDocList.add("FXX309");
		providerNoticeDocList.add("FXX311");
		providerNoticeDocList.add("FXX312");
		
		providerNoticeDocList.add("FXX141");		
		
		providerNoticeDocList.add("FXX360");
		providerNoticeDocList.add("FXX048");
		
		providerNoticeDocList.add("FXX049");
		
		providerNoticeDocList.add("FXX009");
		providerNoticeDocList.add("FXX010");
		
		
		providerNoticeDocList.add("FXX348");
		
		providerNoticeDocList.add("FXX349");
		
		providerNoticeDocList.add("FXX352");
		
		providerNoticeDocList.add("FXX354");
		
		providerNoticeDocList.add("FXX356");
		
		providerNoticeDocList.add("FXX358");
		
		providerNoticeDocList.add("FXX087");
		providerNoticeDocList.add("FXX333");
		providerNoticeDocList.add("FXX334");
		providerNoticeDocList.add("FXX335");
		providerNoticeDocList.add("FXX336");
		providerNoticeDocList.add("FXX337");
		providerNoticeDocList.add("FXX040");
	}
}
