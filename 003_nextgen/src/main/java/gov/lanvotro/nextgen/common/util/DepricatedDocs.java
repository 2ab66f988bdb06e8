/*
 * Builds a fixed list of document id strings once, at class initialization, for other code to
 * read.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;

public abstract class DepricatedDocs {

	/**
	 * Raw list, so elements come back as Object and need a cast to String.
	 */
	public static final ArrayList docIds = new ArrayList();
	
	static{
		
		
		// add deprecated document ids here
		docIds.add("CCB001");
		docIds.add("CCB002");
		docIds.add("CPN001");
		docIds.add("FXX001");
		docIds.add("FXX226");
		docIds.add("FXX229");
		docIds.add("FXX231");
		docIds.add("FXX234");
		docIds.add("FXX243");
		docIds.add("FXX244");
		docIds.add("FXX319");
		docIds.add("FXX338");
		docIds.add("FXX340");
		docIds.add("FXX398");
		docIds.add("FXX399");
		docIds.add("FXX400");
		docIds.add("FXX401");
		docIds.add("FXX402");
		docIds.add("FXX403");
		docIds.add("FXX404");
		docIds.add("FXX405");
		docIds.add("FXX406");
		docIds.add("FXX407");
		docIds.add("FXX408");
		docIds.add("FXX409");
		docIds.add("FXX410");
		docIds.add("FXX411");
		docIds.add("NOD001");
		docIds.add("NOD002");
		docIds.add("NOD004");
		// Entries run in alphabetical order; nothing sorts or removes duplicates, so insert new
		// ids in place.
		docIds.add("WRN001");
		
	}

}
