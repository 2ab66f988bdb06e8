/*
 * Holds two lists of file names ending in ".epm" that are fixed when the class loads, and reports
 * whether a given name appears in either one. A static initializer fills epmViewable and
 * epmPrintable once, at class initialization, so every later getEPM call on any instance reads the
 * same shared lists. getEPM checks epmPrintable first and then epmViewable. On a hit it returns
 * the input text unchanged; otherwise it returns the literal "NOTFOUND". Matching is exact string
 * equality, so a name must have the same case and the ".epm" suffix as the stored entry.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.List;

public class OWSEPMList {
	/**
	 * This is a raw List, so it holds plain Objects, and contains compares the argument to each
	 * element with equals. The final modifier fixes only the reference, not the contents. The list
	 * is an ordinary ArrayList whose entries any code with access can still change, and getEPM
	 * sees such changes on its next call.
	 */
	public static final List epmViewable = new ArrayList();
	/**
	 * Holds mostly BR-prefixed names plus one BS name added inside the viewable block. getEPM
	 * consults this list before epmViewable, though a hit in either list gives the same result.
	 */
	public static final List epmPrintable = new ArrayList();
	
	static {
		// This block runs once, when the class is initialized, before any getEPM call can read the
		// lists. Entries are appended in source order, but order has no effect on lookup. A name
		// added more than once, such as BS0834E.epm, still gives the same answer, because contains
		// only tests whether the name is present.
		epmViewable.add("BS0020E.epm");
		epmViewable.add("BS0027E.epm");
		epmViewable.add("BS0049B.epm");
		epmViewable.add("BS0049D.epm");
		epmViewable.add("BS0049E.epm");
		epmViewable.add("BS0049EE.epm");
		epmViewable.add("BS0049F.epm");
		epmViewable.add("BS0049H.epm");
		epmViewable.add("BS0049I.epm");
		epmViewable.add("BS0075E.epm");
		epmViewable.add("BS1045E.epm");
		epmViewable.add("BS0126E.epm");
		epmViewable.add("BS0142E.epm");
		epmViewable.add("BS0193E.epm");
		epmViewable.add("BS0301E.epm");
		epmViewable.add("BS0330.epm");
		epmViewable.add("BS0330S.epm");
		epmViewable.add("BS0333E.epm");
		epmViewable.add("BS0333S.epm");
		epmViewable.add("BS0334E.epm");
		epmViewable.add("BS0334S.epm");
		epmViewable.add("BS0431E.epm");
		epmViewable.add("BS0431S.epm");
		epmViewable.add("BS0560E.epm");
		epmViewable.add("BS0601E.epm");
		epmViewable.add("BS0800E.epm");
		epmViewable.add("BS0800S.epm");
		epmViewable.add("BS0834E.epm");
		epmViewable.add("BS0898E.epm");
		epmViewable.add("BS1045S.epm");
		epmViewable.add("BS1046A.epm");
		epmViewable.add("BS1046E.epm");
		epmViewable.add("BS1046S.epm");
		epmViewable.add("BS1326E.epm");
		epmViewable.add("BS1354E.epm");
		epmViewable.add("BS1551E.epm");
		epmViewable.add("BS1555S.epm");
		epmViewable.add("BS2168E.epm");
		epmViewable.add("BS2168S.epm");
		epmViewable.add("BS2169E.epm");
		epmViewable.add("BS2240A.epm");
		epmViewable.add("BS2240A1.epm");
		epmViewable.add("BS2240E.epm");
		epmViewable.add("BS2240S.epm");
		epmViewable.add("BS2444E.epm");
		epmViewable.add("BS3227E.epm");
		epmViewable.add("BS3380E.epm");
		epmViewable.add("BS3569E.epm");
		epmViewable.add("BS3569E1.epm");
		epmViewable.add("BS3688E.epm");
		epmViewable.add("BS3688S.epm");
		epmViewable.add("BS3782E.epm");
		epmViewable.add("BS3782.epm");
		epmViewable.add("BS3975E.epm");
		epmViewable.add("BS4025E.epm");
		epmViewable.add("BS4025S.epm");
		epmViewable.add("BS4101E.epm");
		epmViewable.add("BS4575E.epm");
		epmViewable.add("BS4578E.epm");
		epmViewable.add("BS4586E.epm");
		epmViewable.add("BS4587E.epm");
		epmViewable.add("BS4588E.epm");
		epmViewable.add("BS4592E.epm");
		epmViewable.add("BS4634E.epm");
		epmViewable.add("BS4635E.epm");
		epmViewable.add("BS4656E.epm");
		epmViewable.add("BS4674A.epm");
		epmViewable.add("BS4674AE.epm");
		epmViewable.add("BS4674E.epm");
		epmViewable.add("BS4762E.epm");
		epmViewable.add("BS4785E.epm");
		epmViewable.add("BS4786E.epm");
		epmViewable.add("BS3797.epm");
		epmViewable.add("BS0054A.epm");
		epmViewable.add("BS2444S.epm");
		epmViewable.add("BS0049FS.epm");
		epmViewable.add("BS1605.epm");
		epmViewable.add("BS0834E.epm");
		epmViewable.add("BS0049G.epm");
		// BS49GS.epm has fewer digits than the names around it. Lookup does no normalising, so
		// only this exact spelling is found, and "BS0049GS.epm" would miss.
		epmViewable.add("BS49GS.epm");
		epmViewable.add("BS0038.epm");
		epmViewable.add("BS0038S.epm");
		epmViewable.add("BS0049A.epm");
		epmViewable.add("BS0247.epm");
		epmViewable.add("BS1555.epm");
		epmViewable.add("BS3471.epm");
		epmViewable.add("BS4585.epm");
		epmViewable.add("BS4761.epm");
		epmViewable.add("BS4784.epm");
		epmViewable.add("BS4807.epm");
		epmViewable.add("BS0254.epm");
		epmViewable.add("BS0254S.epm");
	
		epmViewable.add("BS2169S.epm");
		epmViewable.add("BS2444.epm");
		epmViewable.add("BS1046AS.epm");
		epmViewable.add("BS3797.epm");
		// BS14401.epm and BS14402.epm are entries separate from BS1440A to BS1440F. There is no
		// prefix or pattern matching, so each form must be listed in full to be found.
		epmViewable.add("BS14401.epm");
		epmViewable.add("BS14402.epm");
		epmViewable.add("BS1440A.epm");
		epmViewable.add("BS1440B.epm");
		epmViewable.add("BS1440C.epm");
		epmViewable.add("BS1440D.epm");
		epmViewable.add("BS1440E.epm");
		epmViewable.add("BS1440F.epm");
		epmViewable.add("BS4772.epm");
		epmViewable.add("BS0110.epm");
		epmViewable.add("BS0049AE.epm");
		epmViewable.add("BS0586.epm");
		epmViewable.add("BS4358A.epm");
		epmViewable.add("BS0834E.epm");
		epmViewable.add("BS0049G.epm");
	    epmViewable.add("BS49GS.epm");
	    epmViewable.add("BS0038.epm");
	    epmViewable.add("BS0038S.epm");
	    epmViewable.add("BS0049A.epm");
	    epmViewable.add("BS0247.epm");
	    epmViewable.add("BS1552.epm");
	    epmViewable.add("BS4761.epm");
	    // This is the only BS-prefixed name that goes into epmPrintable rather than epmViewable.
	    // For getEPM the choice of list does not matter, since a hit in either returns the name.
	    // Code reading the lists directly would find it only under epmPrintable.
	    epmPrintable.add("BS1537.epm");
	    
	    epmViewable.add("BS4033.epm");
	    epmViewable.add("BS4487.epm");
	    epmViewable.add("BS4487A.epm");
	    epmViewable.add("BS4354.epm");
	    epmViewable.add("BS0048.epm");
	    epmViewable.add("BS0114A.epm");
	    epmViewable.add("BS0114AS.epm");
	    epmViewable.add("BS0504.epm");
	    epmViewable.add("BS0142SP.epm");
	    epmViewable.add("BS0289.epm");
	    epmViewable.add("BS4327CC.epm");
	    epmViewable.add("BS4327DD.epm");
	    epmViewable.add("BS4327EE.epm");
	    epmViewable.add("BS4327FF.epm");
	    epmViewable.add("BS0706.epm");
	    epmViewable.add("BS0682.epm");
	    epmViewable.add("BS0049BU.epm");
	    
	    epmViewable.add("BS4635A.epm");
	    epmViewable.add("BS4635AS.epm");
	    epmViewable.add("BS4785.epm");
	    epmViewable.add("BS4584.epm");
	    epmViewable.add("BS1241.epm");
	    epmViewable.add("BS4639.epm");
	    epmViewable.add("BS1150.epm");	   
	    epmViewable.add("BS1150S.epm");	   
	    
	    epmViewable.add("BS0508.epm");
	    epmViewable.add("BS4327T.epm");
	    epmViewable.add("BS4327U.epm");
	    epmViewable.add("BS4327Y.epm");

	    epmViewable.add("BS0506.epm");
	    epmViewable.add("BS0556.epm");
	    epmViewable.add("BS1111E.epm");
	    epmViewable.add("BS1111S.epm");
	    epmViewable.add("BS0576.epm");
	    epmViewable.add("BS0198.epm");
	    epmViewable.add("BS0805.epm");
	    epmViewable.add("BS0512.epm");
	    epmViewable.add("BS3050.epm");
	    epmViewable.add("BS0049.epm");

	    epmViewable.add("BS0849.epm");
	    epmViewable.add("BS2063AE.epm");
	    epmViewable.add("BS2063AS.epm");
	    epmViewable.add("BS2063BE.epm");
	    epmViewable.add("BS2063BS.epm");
	    epmViewable.add("BS1010.epm");
	    epmViewable.add("BS2020.epm");
	    epmViewable.add("BS0505.epm");
	    
	    epmViewable.add("BS0048A.epm");
	    epmViewable.add("BS1560.epm");
	    epmViewable.add("BS0509.epm");
	    epmViewable.add("BS1535.epm");
	    epmViewable.add("BS1536.epm");
	    epmViewable.add("BS2442.epm");
	    epmViewable.add("BS3503.epm");
	    epmViewable.add("BS4469.epm");
	    epmViewable.add("BS4469S.epm");
	    epmViewable.add("BS1099.epm");
	    epmViewable.add("BS0537E.epm");
		
	    epmViewable.add("BS1078E.epm");
	    epmViewable.add("BS0403E.epm");
	    epmViewable.add("BS0093A.epm");
	    epmViewable.add("BS4663.epm");
	    epmViewable.add("BS0553.epm");
	    epmViewable.add("BS4357E.epm");
	    epmViewable.add("BS4357SP.epm");
	    epmViewable.add("BS7777.epm");
	    epmViewable.add("BS1094.epm");
	    
	    epmViewable.add("BS4327A.epm");
	    epmViewable.add("BS4327C.epm");
	    epmViewable.add("BS4327I.epm");
	    epmViewable.add("BS4327G.epm");
	    epmViewable.add("BS4327H.epm");
	    
	    epmViewable.add("BS4327M.epm");
	    epmViewable.add("BS4327N.epm");
	    epmViewable.add("BS4327O.epm");
	    epmViewable.add("BS4327P.epm");
	    epmViewable.add("BS4327Q.epm");
	    epmViewable.add("BS4327R.epm");
	    epmViewable.add("BS4327S.epm");
	    epmViewable.add("BS4327AA.epm");
	    epmViewable.add("BS4327BB.epm");
	    epmViewable.add("BS4327HH.epm");
	    epmViewable.add("BS1354A.epm");
	    epmViewable.add("BS1419.epm");
	    epmViewable.add("BS1381E.epm");
	    epmViewable.add("BS0517.epm");
	    epmViewable.add("BS0171E.epm");
	    epmViewable.add("BS0172E.epm");
	    epmViewable.add("BS0198C.epm");
	    epmViewable.add("BS1496E.epm");
	    epmViewable.add("BS0920.epm");
	    epmViewable.add("BS0045.epm");
	    epmViewable.add("BS3043.epm");
	    epmViewable.add("BS1291.epm");
	    epmViewable.add("BS0220A.epm");
	    // Some suffixes run past one letter (SP, RSP, AS). The whole string, suffix included, is
	    // compared as one token, so "BS0220A.epm" and "BS0220ASP.epm" are independent entries.
	    epmViewable.add("BS0220ASP.epm");
	    epmViewable.add("BS0220R.epm");
	    epmViewable.add("BS0220RSP.epm");
	    epmViewable.add("BS022A.epm");
	    epmViewable.add("BS1605M.epm");
	    epmViewable.add("BS3503S.epm");
	    epmViewable.add("BS0574.epm");
	    epmViewable.add("BS0574SP.epm");
	    epmViewable.add("BS0430.epm");
	    epmViewable.add("BS0035.epm");
	    epmViewable.add("BS0034.epm");
	    epmViewable.add("BS0033.epm");
	    epmViewable.add("BS1150E.epm");
	    epmViewable.add("BS1496C.epm");
	    epmViewable.add("BS0078E.epm");
	    epmViewable.add("BS1555E.epm");
	    epmViewable.add("BS3503M.epm");
	    epmViewable.add("BS4358.epm");
	    epmViewable.add("BS4585E.epm");
	    epmViewable.add("BS1514E.epm");
	    epmViewable.add("BS0008A.epm");
	    epmViewable.add("BS0641.epm");
	    epmViewable.add("BS0641SP.epm");
	    epmViewable.add("BS1010S.epm");
	    epmViewable.add("BS4698.epm");
	    epmViewable.add("BS0018A.epm");
	    epmViewable.add("BS0619.epm");
	    epmViewable.add("BS0619S.epm");
	    epmViewable.add("BS1538.epm");
	    epmViewable.add("BS0754.epm");
	    epmViewable.add("BS4481.epm");
	    epmViewable.add("BS4481B.epm");
	    epmViewable.add("BS4481D.epm");
	    epmViewable.add("BS4481F.epm");
	    epmViewable.add("BS4481G.epm");
	    epmViewable.add("BS4807C.epm");
	    epmViewable.add("BS0857.epm");
	    epmViewable.add("BS3503C.epm");
	    epmViewable.add("BS4749.epm");
	    epmViewable.add("BS0839.epm"); 
	    epmViewable.add("BS1006E.epm"); 
	    epmViewable.add("BS1006AE.epm"); 
	    epmViewable.add("BS1007E.epm"); 
	    epmViewable.add("BS1007E2.epm"); 
	    epmViewable.add("BS1007AE.epm");
	    epmViewable.add("BS0100.epm");

	    // The BR-prefixed run starts here. Many of these names mirror a BS name in epmViewable,
	    // for example BR0020E.epm beside BS0020E.epm, but the code never links the two. Each name
	    // is looked up on its own, so listing a BS entry does not make its BR counterpart found,
	    // or the reverse.
	    epmPrintable.add("BR0020E.epm");
	    epmPrintable.add("BR0027E.epm");
	    epmPrintable.add("BR0049B.epm");
	    epmPrintable.add("BR0049D.epm");
	    epmPrintable.add("BR0049E.epm");
	    epmPrintable.add("BR0049EE.epm");
	    epmPrintable.add("BR0049F.epm");
	    epmPrintable.add("BR0049H.epm");
	    epmPrintable.add("BR0049I.epm");
	    epmPrintable.add("BR0075E.epm");
	    epmPrintable.add("BR1045E.epm");
	    epmPrintable.add("BR0126E.epm");
	    epmPrintable.add("BR0142E.epm");
	    epmPrintable.add("BR0193E.epm");
	    epmPrintable.add("BR0301E.epm");
	    epmPrintable.add("BR0330.epm");
	    epmPrintable.add("BR0330S.epm");
	    epmPrintable.add("BR0333E.epm");
	    epmPrintable.add("BR0333S.epm");
	    epmPrintable.add("BR0334E.epm");
	    epmPrintable.add("BR0334S.epm");
	    epmPrintable.add("BR0431E.epm");
	    epmPrintable.add("BR0431S.epm");
	    epmPrintable.add("BR0560E.epm");
	    epmPrintable.add("BR0601E.epm");
	    epmPrintable.add("BR0800E.epm");
	    epmPrintable.add("BR0800S.epm");
	    epmPrintable.add("BR0834E.epm");
	    epmPrintable.add("BR0898E.epm");
	    epmPrintable.add("BR1045S.epm");
	    epmPrintable.add("BR1046A.epm");
	    epmPrintable.add("BR1046E.epm");
	    epmPrintable.add("BR1046S.epm");
	    epmPrintable.add("BR1326E.epm");
	    epmPrintable.add("BR1354E.epm");
	    epmPrintable.add("BR1551E.epm");
	    epmPrintable.add("BR1555S.epm");
	    epmPrintable.add("BR2168E.epm");
	    epmPrintable.add("BR2168S.epm");
	    epmPrintable.add("BR2169E.epm");
	    epmPrintable.add("BR2240A.epm");
	    epmPrintable.add("BR2240A1.epm");
	    epmPrintable.add("BR2240E.epm");
	    epmPrintable.add("BR2240S.epm");
	    epmPrintable.add("BR2444E.epm");
	    epmPrintable.add("BR3227E.epm");
	    epmPrintable.add("BR3380E.epm");
	    epmPrintable.add("BR3569E.epm");
	    epmPrintable.add("BR3569E1.epm");
	    epmPrintable.add("BR3688E.epm");
	    epmPrintable.add("BR3688S.epm");
	    epmPrintable.add("BR3782E.epm");
	    epmPrintable.add("BR3782.epm");
	    epmPrintable.add("BR3975E.epm");
	    epmPrintable.add("BR4025E.epm");
	    epmPrintable.add("BR4025S.epm");
	    epmPrintable.add("BR4101E.epm");
	    epmPrintable.add("BR4575E.epm");
	    epmPrintable.add("BR4578E.epm");
	    epmPrintable.add("BR4586E.epm");
	    epmPrintable.add("BR4587E.epm");
	    epmPrintable.add("BR4588E.epm");
	    epmPrintable.add("BR4592E.epm");
	    epmPrintable.add("BR4634E.epm");
	    epmPrintable.add("BR4635E.epm");
	    epmPrintable.add("BR4656E.epm");
	    epmPrintable.add("BR4674A.epm");
	    epmPrintable.add("BR4674AE.epm");
	    epmPrintable.add("BR4674E.epm");
	    epmPrintable.add("BR4762E.epm");
	    epmPrintable.add("BR4785E.epm");
	    epmPrintable.add("BR4786E.epm");
	    epmPrintable.add("BR3797.epm");
	    epmPrintable.add("BR0054A.epm");
	    epmPrintable.add("BR2444S.epm");
	    epmPrintable.add("BR0049FS.epm");
	    epmPrintable.add("BR1605.epm");
	    epmPrintable.add("BR0834E.epm");
	    epmPrintable.add("BR0049G.epm");
	    epmPrintable.add("BR49GS.epm");
	    epmPrintable.add("BR0038.epm");
	    epmPrintable.add("BR0038S.epm");
	    epmPrintable.add("BR0049A.epm");
	    epmPrintable.add("BR0247.epm");
	    epmPrintable.add("BR1552.epm");
	    epmPrintable.add("BR1555.epm");
	    epmPrintable.add("BR3471.epm");
	    epmPrintable.add("BR4585.epm");
	    epmPrintable.add("BR4761.epm");
	    epmPrintable.add("BR4784.epm");
	    epmPrintable.add("BR4807.epm");
	    epmPrintable.add("BR0254.epm");
	    epmPrintable.add("BR0254S.epm");
	    epmPrintable.add("BR1537.epm");
	    epmPrintable.add("BR2169S.epm");
	    epmPrintable.add("BR2444.epm");
	    epmPrintable.add("BR1046AS.epm");
	    epmPrintable.add("BR3797.epm");
	    epmPrintable.add("BR14401.epm");
	    epmPrintable.add("BR14402.epm");
	    epmPrintable.add("BR1440A.epm");
	    epmPrintable.add("BR1440B.epm");
	    epmPrintable.add("BR1440C.epm");
	    epmPrintable.add("BR1440D.epm");
	    epmPrintable.add("BR1440E.epm");
	    epmPrintable.add("BR1440F.epm");
	    epmPrintable.add("BR4772.epm");
	    epmPrintable.add("BR0110.epm");
	    epmPrintable.add("BR0049AE.epm");
	    epmPrintable.add("BR0586.epm");
	    epmPrintable.add("BR4358A.epm");
	    epmPrintable.add("BR4033.epm");
	    epmPrintable.add("BR4487.epm");
	    epmPrintable.add("BR4487A.epm");
	    epmPrintable.add("BR4354.epm");
	    epmPrintable.add("BR0048.epm");
	    epmPrintable.add("BR0114A.epm");
	    epmPrintable.add("BR0114AS.epm");
	    epmPrintable.add("BR0504.epm");
	    epmPrintable.add("BR0142SP.epm");
	    epmPrintable.add("BR0289.epm");
	    epmPrintable.add("BR4327CC.epm");
	    epmPrintable.add("BR4327DD.epm");
	    epmPrintable.add("BR4327EE.epm");
	    epmPrintable.add("BR4327FF.epm");
	    epmPrintable.add("BR4327T.epm");
	    epmPrintable.add("BR4327U.epm");
	    epmPrintable.add("BR4327Y.epm");
	    epmPrintable.add("BR0706.epm");
	    epmPrintable.add("BR0682.epm");
	    epmPrintable.add("BR0049BU.epm");
	    epmPrintable.add("BR4635A.epm");
	    epmPrintable.add("BR4635AS.epm");
	    epmPrintable.add("BR4785.epm");
	    epmPrintable.add("BR4584.epm");
	    epmPrintable.add("BR1241.epm");
	    epmPrintable.add("BR4639.epm");
	    epmPrintable.add("BR1150.epm");
	    epmPrintable.add("BR1150S.epm");
	    epmPrintable.add("BR0508.epm");
	    epmPrintable.add("BR0506.epm");
	    epmPrintable.add("BR0556.epm");
	    epmPrintable.add("BR1111E.epm");
	    epmPrintable.add("BR1111S.epm");
	    epmPrintable.add("BR0576.epm");
	    epmPrintable.add("BR0198.epm");
	    epmPrintable.add("BR0805.epm");
	    epmPrintable.add("BR0512.epm");
	    epmPrintable.add("BR0049.epm");
	    epmPrintable.add("BR0849.epm");
	    epmPrintable.add("BR2063AE.epm");
	    epmPrintable.add("BR2063AS.epm");
	    epmPrintable.add("BR2063BE.epm");
	    epmPrintable.add("BR2063BS.epm");
	    epmPrintable.add("BR1010.epm");
	    epmPrintable.add("BR2020.epm");
	    epmPrintable.add("BR0505.epm");
	    epmPrintable.add("BR0048A.epm");
	    epmPrintable.add("BR1560.epm");
	    epmPrintable.add("BR3050.epm");
	    epmPrintable.add("BR0509.epm");
	    epmPrintable.add("BR1535.epm");
	    epmPrintable.add("BR1536.epm");
	    epmPrintable.add("BR2442.epm");
	    epmPrintable.add("BR3503.epm");
	    epmPrintable.add("BR4469.epm");
	    epmPrintable.add("BR4469S.epm");
	    epmPrintable.add("BR1099.epm");
	    epmPrintable.add("BR0537E.epm");
	    epmPrintable.add("BR1078E.epm");
	    epmPrintable.add("BR0403E.epm");
	    epmPrintable.add("BR0093A.epm");
	    epmPrintable.add("BR4663.epm");
	    epmPrintable.add("BR0553.epm");
	    epmPrintable.add("BR4357E.epm");
	    epmPrintable.add("BR4357SP.epm");
	    epmPrintable.add("BR7777.epm");
	    epmPrintable.add("BR1094.epm");
	    // From here, several runs of BR names are added to epmViewable rather than epmPrintable.
	    // getEPM finds them the same way. Any direct reader of the lists sees, for example,
	    // BR4327A.epm only in epmViewable.
	    epmViewable.add("BR4327A.epm");
	    epmViewable.add("BR4327C.epm");
	    epmViewable.add("BR4327I.epm");
	    epmViewable.add("BR4327G.epm");
	    epmViewable.add("BR4327H.epm");
	    epmViewable.add("BR4327M.epm");
	    epmViewable.add("BR4327N.epm");
	    epmViewable.add("BR4327O.epm");
	    epmViewable.add("BR4327P.epm");
	    epmViewable.add("BR4327Q.epm");
	    epmViewable.add("BR4327R.epm");
	    epmViewable.add("BR4327S.epm");
	    epmViewable.add("BR4327AA.epm");
	    epmViewable.add("BR4327BB.epm");
	    epmViewable.add("BR4327HH.epm");
	    epmViewable.add("BR1354A.epm");
	    epmViewable.add("BR1419.epm");
	    epmViewable.add("BR1381E.epm");
	    epmViewable.add("BR0517.epm");
	    epmViewable.add("BR0171E.epm");
	    epmViewable.add("BR0172E.epm");
	    // The adds switch back to epmPrintable for this run. The alternation between the two lists
	    // up to the end of the block decides only which list holds a name, never whether getEPM
	    // reports it.
	    epmPrintable.add("BR0198C.epm");
	    epmPrintable.add("BR022A.epm");
	    epmPrintable.add("BR1605M.epm");
	    epmPrintable.add("BR3503S.epm");
	    epmPrintable.add("BR0574.epm");
	    epmPrintable.add("BR0574SP.epm");
	    epmPrintable.add("BR0430.epm");
	    epmPrintable.add("BR0035.epm");
	    epmPrintable.add("BR0034.epm");
	    epmPrintable.add("BR0033.epm");
	    epmPrintable.add("BR1150E.epm");
	    epmPrintable.add("BR1496E.epm");
	    epmPrintable.add("BR0920.epm");
	    epmPrintable.add("BR1496C.epm");
	    epmViewable.add("BR0045.epm");
	    epmViewable.add("BR3043.epm");
	    epmViewable.add("BR1291.epm");
	    epmViewable.add("BR0220A.epm");
	    epmViewable.add("BR0220ASP.epm");
	    epmViewable.add("BR0220R.epm");
	    epmViewable.add("BR0220RSP.epm");
	    epmViewable.add("BR0078E.epm");
	    epmViewable.add("BR1555E.epm");
	    epmViewable.add("BR3503M.epm");
	    epmPrintable.add("BR4358.epm");
	    epmPrintable.add("BR4585E.epm");
	    epmViewable.add("BR1514E.epm");
	    epmViewable.add("BR0008A.epm");
	    epmViewable.add("BR0641.epm");
	    epmViewable.add("BR0641SP.epm");
	    epmPrintable.add("BR1010S.epm");
	    epmPrintable.add("BR4698.epm");
	    epmPrintable.add("BR0018A.epm");
	    epmPrintable.add("BR0619.epm");
	    epmPrintable.add("BR0619S.epm");
	    epmPrintable.add("BR1538.epm");
	    epmPrintable.add("BR0754.epm");
	    epmPrintable.add("BR4481.epm");
	    epmPrintable.add("BR4481B.epm");
	    epmPrintable.add("BR4481D.epm");
	    epmPrintable.add("BR4481F.epm");
	    epmPrintable.add("BR4481G.epm");
	    epmPrintable.add("BR4807C.epm");
	    epmPrintable.add("BR0857.epm");
	    epmPrintable.add("BR3503C.epm");
	    epmViewable.add("BR4749.epm");
	    epmViewable.add("BR0839.epm");
	    epmViewable.add("BR1006E.epm");
	    epmViewable.add("BR1006AE.epm");
	    epmViewable.add("BR1007E.epm");
	    epmViewable.add("BR1007E2.epm");
	    epmViewable.add("BR1007AE.epm");
	    // This is the last entry. After this line both lists are complete, and nothing else in
	    // this class adds to or removes from them.
	    epmViewable.add("BR0100.epm");
	}
	
	// Returns the name itself when it is a known EPM in either list, otherwise "NOTFOUND".
	public String getEPM(String fltName){
		// The variable starts as null, but every branch below assigns it, so the method never
		// returns null.
		String epm = null;
		// The buffer only turns fltName into a String. StringBuffer.append(String) writes a null
		// argument as the four characters "null", so a null call does not throw; it misses both
		// lists and ends with "NOTFOUND".
		StringBuffer epmsb = new StringBuffer();
		epmsb.append(fltName);
		// epmPrintable is tested first. Both hit branches return the same text, so this order
		// changes only which list is scanned first, not the result. Each contains call is a linear
		// scan using equals, so it is exact and case-sensitive: "BR0020E.epm" hits here, while
		// "br0020e.epm" or "BR0020E" without the suffix do not. toString builds a fresh String on
		// each call, but every one has equal content.
		if (epmPrintable.contains(epmsb.toString())){
			epm = epmsb.toString();
		} else if (epmViewable.contains(epmsb.toString())){
			// This branch handles names that are only in epmViewable. For example, "BS0020E.epm"
			// is not in epmPrintable, is found here, and is returned exactly as given.
			epm = epmsb.toString();
		} else {
			// A miss is signalled only by this literal, never by null or an empty string. A caller
			// cannot tell "NOTFOUND" from a stored name by type alone, only by comparing the text.
			epm = "NOTFOUND";
		}
		// The result is either the input's own text or "NOTFOUND". The method does not trim, pad
		// or change case, and it reads no instance state, so any instance gives the same answer
		// for the same input.
		return epm;	
	}
}
