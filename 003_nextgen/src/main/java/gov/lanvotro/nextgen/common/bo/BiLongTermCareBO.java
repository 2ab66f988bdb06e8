/*
 * Holds two shared sets of type codes, ten for ME and two for CC, filled when an instance is
 * constructed and returned by the two getters.
 */
package gov.lanvotro.nextgen.common.bo;

import java.util.HashSet;
import java.util.Set;

public class BiLongTermCareBO {


public static final 	Set	pnaTPCdSet_ME = new HashSet();
public static final	Set ihfstlcTpCdSet_CC = new HashSet();

 /**
  * The sets are static, so they stay empty until the first construction; later constructions
  * re-add the same codes, which a HashSet ignores as duplicates.
  */
 public BiLongTermCareBO() {

  //pna TP CdSet for ME
	pnaTPCdSet_ME.add("TA04");
	pnaTPCdSet_ME.add("TA05");
	pnaTPCdSet_ME.add("TA06");
	pnaTPCdSet_ME.add("TA07");
	pnaTPCdSet_ME.add("TA08");
	pnaTPCdSet_ME.add("TA09");
	pnaTPCdSet_ME.add("TA26");
	pnaTPCdSet_ME.add("TP38");
	pnaTPCdSet_ME.add("TP39");
	pnaTPCdSet_ME.add("TP46");
	
  //ihf/stlc TP CdSet for CC
	ihfstlcTpCdSet_CC.add("TP86");
	ihfstlcTpCdSet_CC.add("TP69");
 }

  /**
   * Returns the live static set, so any change a caller makes is seen by every other user.
   */
  public Set getTpCdPNA(){
	return pnaTPCdSet_ME;
 }

 public Set getTpCdIHFSTLC(){
	return ihfstlcTpCdSet_CC;
 }
}
