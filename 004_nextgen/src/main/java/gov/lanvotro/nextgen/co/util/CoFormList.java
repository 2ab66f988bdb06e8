/*
 * Keeps one shared list of four form document ID strings, filled once when the class loads;
 * getList returns that same list.
 */
package gov.lanvotro.nextgen.co.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of form document IDs.
 */
public class CoFormList
{
	public static final List docIdList = new ArrayList();
	static {
		docIdList.add("0027");
		docIdList.add("0028");
		docIdList.add("0029");
		docIdList.add("0030");
	}
	
	public static List getList(){
		return docIdList;
	}
}
