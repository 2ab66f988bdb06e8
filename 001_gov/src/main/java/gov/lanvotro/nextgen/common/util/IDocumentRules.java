/*
 * Holds fixed document-id lookup lists as public static fields, filled once by static initializer
 * blocks when the class is first initialized. The class is abstract and declares no methods, so it
 * is used only through these fields. Every list is a raw ArrayList of String ids except
 * removeTemplate, which holds TemplateListCargo entries pairing a doc id with a list of template
 * names. The lists keep insertion order, allow duplicates and are not sorted, so a lookup is a
 * linear scan such as contains rather than a binary search.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.TemplateListCargo;

import java.util.ArrayList;
import java.util.List;

public abstract class IDocumentRules {


	/**
	 * All fields are declared, and their ArrayLists created, before the first static block, so
	 * each block can add to any list. Moving a declaration below a block that uses it would fail
	 * to compile as an illegal forward reference.
	 */
	public static List documentIds = new ArrayList();

	public static List coverSheetIds = new ArrayList();

	public static List removeTemplate = new ArrayList();

	public static List providerListDocIds = new ArrayList();

	public static List docIdInSPanishWithAddressLabel = new ArrayList();
	
	/**
	 * Only this reference is final, and final fixes the reference, not the contents. None of the
	 * lists is wrapped as unmodifiable, so any code can still add or remove entries at run time.
	 */
	public static final List emergencyTOA = new ArrayList();
	static {
		emergencyTOA.add("TP31");
		emergencyTOA.add("TP32");
		emergencyTOA.add("TP33");
		emergencyTOA.add("TP34");
		emergencyTOA.add("TP35");
		emergencyTOA.add("TP36");
	}
	static {
		docIdInSPanishWithAddressLabel.add("TF0001");
		docIdInSPanishWithAddressLabel.add("TF0002");
		docIdInSPanishWithAddressLabel.add("NOD003");

	}
	static {
		// doc200 is the only removeTemplate entry, pairing doc id FXX200 with the single template
		// "2307_6_EN_1". FXX200 is also listed in coverSheetIds below.
		TemplateListCargo doc200 = new TemplateListCargo();
		ArrayList templates = new ArrayList();
		templates.add("2307_6_EN_1");
		doc200.setTemplates(templates);
		doc200.setDocId("FXX200");
		removeTemplate.add(doc200);
		// FXX184, FXX192, FXX223, FXX303, FXX308 and FXX365 appear both here and in documentIds,
		// so one id can be found in several lists at once.
		coverSheetIds.add("CCB001");
		coverSheetIds.add("CCB002");
		coverSheetIds.add("FXX015");
		coverSheetIds.add("FXX150");
		coverSheetIds.add("FXX152");
		coverSheetIds.add("FXX156");
		coverSheetIds.add("FXX159");
		coverSheetIds.add("FXX174");
		coverSheetIds.add("FXX176");
		coverSheetIds.add("FXX182");
		coverSheetIds.add("FXX184");
		coverSheetIds.add("FXX192");
		coverSheetIds.add("FXX199");
		coverSheetIds.add("FXX200");
		coverSheetIds.add("FXX201");
		coverSheetIds.add("FXX214");
		coverSheetIds.add("FXX215");
		coverSheetIds.add("FXX216");
		coverSheetIds.add("FXX217");
		coverSheetIds.add("FXX218");
		coverSheetIds.add("FXX223");
		coverSheetIds.add("FXX224");
		coverSheetIds.add("FXX226");
		coverSheetIds.add("FXX227");
		coverSheetIds.add("FXX231");
		coverSheetIds.add("FXX300");
		coverSheetIds.add("FXX259");
		coverSheetIds.add("FXX303");
		coverSheetIds.add("FXX306");
		coverSheetIds.add("FXX308");
		coverSheetIds.add("FXX310");
		coverSheetIds.add("FXX333");
		coverSheetIds.add("FXX349");
		coverSheetIds.add("FXX353");
		coverSheetIds.add("FXX354");
		coverSheetIds.add("FXX355");
		coverSheetIds.add("FXX365");
	}

	static {
		documentIds.add("FXX001");
		documentIds.add("FXX002");
		documentIds.add("FXX003");
		documentIds.add("FXX004");
		documentIds.add("FXX005");
		documentIds.add("FXX007");
		documentIds.add("FXX008");
		documentIds.add("FXX011");
		documentIds.add("FXX012");
		documentIds.add("FXX013");
		documentIds.add("FXX014");
		documentIds.add("FXX017");
		documentIds.add("FXX018");
		documentIds.add("FXX019");
		documentIds.add("FXX020");
		documentIds.add("FXX021");
		documentIds.add("FXX022");
		documentIds.add("FXX025");
		documentIds.add("FXX027");
		documentIds.add("FXX028");
		documentIds.add("FXX029");
		documentIds.add("FXX030");
		documentIds.add("FXX032");
		documentIds.add("FXX033");
		documentIds.add("FXX035");
		documentIds.add("FXX036");
		documentIds.add("FXX037");
		documentIds.add("FXX038");
		documentIds.add("FXX039");
		documentIds.add("FXX040");
		documentIds.add("FXX043");
		documentIds.add("FXX044");
		documentIds.add("FXX046");
		documentIds.add("FXX047");
		documentIds.add("FXX048");
		documentIds.add("FXX051");
		documentIds.add("FXX053");
		documentIds.add("FXX055");
		documentIds.add("FXX058");
		documentIds.add("FXX059");
		documentIds.add("FXX060");
		documentIds.add("FXX061");
		documentIds.add("FXX062");
		documentIds.add("FXX063");
		documentIds.add("FXX064");
		documentIds.add("FXX066");
		documentIds.add("FXX067");
		documentIds.add("FXX070");
		documentIds.add("FXX071");
		documentIds.add("FXX072");
		documentIds.add("FXX073");
		documentIds.add("FXX085");
		documentIds.add("FXX086");
		documentIds.add("FXX087");
		documentIds.add("FXX089");
		documentIds.add("FXX090");
		documentIds.add("FXX091");
		documentIds.add("FXX092");
		documentIds.add("FXX093");
		documentIds.add("FXX094");
		documentIds.add("FXX097");
		documentIds.add("FXX100");
		documentIds.add("NOD004");
		documentIds.add("FXX164");
		documentIds.add("FXX165");
		documentIds.add("FXX185");
		documentIds.add("FXX187");
		documentIds.add("FXX193");
		documentIds.add("FXX170");
		documentIds.add("FXX177");
		documentIds.add("FXX184");
		documentIds.add("FXX192");
		documentIds.add("FXX209");
		documentIds.add("FXX220");
		documentIds.add("FXX223");
		documentIds.add("FXX247");
		documentIds.add("FXX303");
		documentIds.add("FXX305");
		documentIds.add("FXX308");
		documentIds.add("FXX312");
		documentIds.add("FXX315");
		documentIds.add("FXX325");
		documentIds.add("FXX331");
		documentIds.add("FXX332");
		documentIds.add("FXX341");
		documentIds.add("FXX342");
		documentIds.add("FXX359");
		documentIds.add("FXX360");
		documentIds.add("FXX365");
		documentIds.add("FXX402");
		documentIds.add("FXX403");
		documentIds.add("FXX404");
		documentIds.add("FXX405");
		documentIds.add("FXX314");
		documentIds.add("FXX407");
		documentIds.add("FXX408");
		documentIds.add("FXX409");

		// Of these three provider ids, FXX227 and FXX333 are also cover sheets, while FXX348 is in
		// no other list.
		providerListDocIds.add("FXX333");
		providerListDocIds.add("FXX227");
		providerListDocIds.add("FXX348");

	}

}
