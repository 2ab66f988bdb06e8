/*
 * Turns verification checklist records into per-record display maps by reading screen ids and
 * descriptions from reference tables through the ReferenceTableManager singleton.
 * getRefTableNameFromEDVCL walks the collection once. For each cargo it takes the type code, the
 * display override and the comma-separated valid verification list, resolves descriptions from the
 * EDVCL table or a type-specific table, and joins the matching verification descriptions per
 * language with '|'. validVerfDocuments picks one exception text out of a '~~' and '::' encoded
 * string; getRefTableNameFromEDVCL calls it for MA records of type V211 or V042.
 * getVerificationsForTypeCd turns a program code into a switch number and reads English and
 * Spanish entries from static per-program maps. The private constructor creates all of these maps,
 * and they are shared by the one instance built during class initialisation.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

@SuppressWarnings({ "unused", "unchecked" })
public class DcValueCustomFilter extends AbstractBO {
	// Prefix for the method names written to the debug log.
	private static final String CLASS_NAME = "DcValueCustomFilter-";

	// Both maps are keyed by the same six program codes: this one gives a switch column name, and
	// pgmCodes1 gives the int switch number used by getVRFs.
	private static Map pgmCodes = null;
	private static Map pgmCodes1 = null;
	// Per-program maps from a verification type code to a StringBuffer of English verifications.
	// getVRFs casts their values to StringBuffer, so any entry put here must be one.
	private static Map vrfMappedTypesTF = null;
	private static Map vrfMappedTypesFS = null;
	private static Map vrfMappedTypesMA = null;
	private static Map vrfMappedTypesME = null;
	private static Map vrfMappedTypesMC = null;
	private static Map vrfMappedTypesCC = null;
	// Spanish counterparts of the vrfMappedTypes maps, read with the same type code key in
	// getVRFs.
	private static Map spanishVRFsTF = null;
	private static Map spanishVRFsFS = null;
	private static Map spanishVRFsMA = null;
	private static Map spanishVRFsME = null;
	private static Map spanishVRFsMC = null;
	private static Map spanishVRFsCC = null;
	

	// These numbers are the values stored in pgmCodes1 and the case labels in getVRFs, so the two
	// must stay in step.
	private static final int TANF_SW = 1;
	private static final int FS_SW = 2;
	private static final int MA_SW = 3;
	private static final int CC_SW = 4;
	private static final int MC_SW = 5;
	private static final int ME_SW = 6;

	private static final String ENGLISH_DESC = "ENGLISH_DESC";
	private static final String SCREEN_DESC = "SCREEN_DESC";
	private static final String SCREEN_DESC_SP = "SCREEN_DESC_SP";
	private static final String SCREEN_DESC_VT = "SCREEN_DESC_VT";
	private static final String INDV_ID = "INDV_ID";
	private static final String VERF_RECEIVED_DT = "VERF_RECEIVED_DT";

	// Separator placed between joined verification descriptions in each language buffer, for
	// example "A|B".
	private static final char DELIMITER = '|';
	private static final String EDVCL = "EDVCL";
	private static final String LIQUIDRESOURCETYPE = "LIQUIDRESOURCETYPE";
	private static final String OTHERASSETTYPE = "OTHERASSETTYPE";
	private static final String VEHICLETYPE = "VEHICLETYPE";
	private static final String EARNEDINCTYPE = "EARNEDINCTYPE";
	private static final String UNEARNEDINCOMETYPE = "UNEARNEDINCOMETYPE";
	private static final String CCADCTYPE = "CCADCTYPE";
	private static final String MEDICALEXPENSETYPE = "MEDICALEXPENSETYPE";
	private static final String SHELTEREXPENSETYPE = "SHELTEREXPENSETYPE";
	private static final String ADDITIONALEXPENSETYPE = "ADDITIONALEXPENSETYPE";
	private static final String ALLOWABLEACTIVITIES = "ALLOWABLEACTIVITIES";
	private static final String UTILITYEXPENSELIST = "UTILITYEXPENSELIST";

	private static final String SCREENID = "SCREENID";
	private static final String Description = "Description";
	private static final String SPANISHDESCRIPTION = "SPANISHDESCRIPTION";
	// Created by the constructor; used only to format the stack trace when
	// getRefTableNameFromEDVCL fails.
	private static DcCommonBO commonBO;
	private static final String VIETDESCRIPTION = "VIETDESCRIPTION";
	private static final String ACCEPTABLEVRIFICTN = "ACCEPTABLEVRIFICTN";
	private static final String EXCEPTIONDESC = "EXCEPTIONDESC";
	private static final String COVCLTYPECD = "COVCLTYPECD";
	private static final String VERF_DUE_DT = "VERF_DUE_DT";
	private static final String PRG_CD = "PRG_CD";
	private static final String DELETE_BY_SUPERVISOR_IND = "deleteBySupervisorInd";
	private static final String EDG_NUM = "EDG_NUM";
	private static final String TOA = "TOA";
	private static final String COMMENTS = "COMMENTS";
	private static final String HISTORYSEQ = "HISTORYSEQ";
	private static final String VCLREQDATE = "VCLREQDATE";

	// Constants are the type codes toEnumEDVCL can recognise. NULL is the fallback for a code with
	// no constant, so a switch on the result never receives a null.
	public enum EnumEDVCL {
		NULL, V001, V002, V003, V004, V009, V010, V012, V013, V014, V016, V017, V018, V019, V020, V021, 
		V022, V023, V024, V026, V027, V028, V030, V032, V033, V034, V035, V037, V038, V039, V040, V042, 
		V044, V046, V050, V051, V052, V053, V054, V055, V056, V057, V058, V059, V060, V061, V063, V064, 
		V065, V066, V069, V072, V073, V077, V080, V082, V083, V084, V085, V086, V087, V089, V091, V092, 
		V093, V094, V095, V096, V097, V098, V102, V106, V108, V109, V110, V111, V112, V118, V120, V122, 
		V123, V124, V125, V126, V127, V138, V140, V141, V156, V201, V202, V203, V204, V205, V206, V207, 
		V208, V209, V210, V211, V212, V213, V214, V215, V216, V217, V218, V219, V221, V222, V224, V225, 
		V226, V229, V232, V233, V234, V301, V302, V303, V304, V305, V306, V307, V308, V309, V310, V311, 
		V401, V402, V404, V406, V411, V418, V419, V420, V422, V424, V426, V429, V430, V461, V462, V464, 
		V468, V469, V470, V471, V472, V473, V474, V475, V476, V477, V478, V479, V480, V482, V483, V484, 
		V487, V488, V489, V490, V514, V519, V521, V523, V524, V525, V526, V527, V528, V532, V535, V536, 
		V537, V538, V539, V540, V541, V542, V543, V544, V545, V546, V547, V548, V549, V550, V551, V552, 
		V553, V554, V556, V557, V558, V559, V560, V561, V562, V563, V564, V565, V566, V567, V568, V569, 
		V570, V571, V572, V573, V575, V600, V601, V602, V603, V604, V605, V900, V980, V981, V982, V983, 
		V984, V985, V986, V987, V988, V989, V990, V991, V992, V993, V994, V995, V996, V997, V998
	}

	// This initialiser must stay below the static map fields declared above. Static initialisers
	// run in textual order, so if it came first, their "= null" initialisers would run after the
	// constructor and erase the maps it built.
	private static DcValueCustomFilter theDcValueCustomFilter = DcValueCustomFilter.getInstance();

	// Fills the two program-code maps and creates empty per-language maps. All of them are static,
	// so they are replaced whenever a new instance is constructed.
	private DcValueCustomFilter() {
		pgmCodes = new HashMap();
		commonBO = new DcCommonBO();

		pgmCodes.put("FS", "FSSW");
		pgmCodes.put("MA", "MASW");
		pgmCodes.put("TF", "TANFSW");
		pgmCodes.put("ME", "MESW");
		pgmCodes.put("MC", "MCSW");
		pgmCodes.put("CC", "CCSW");
		pgmCodes1 = new HashMap();
		pgmCodes1.put("FS", FS_SW);
		pgmCodes1.put("MA", MA_SW);
		pgmCodes1.put("TF", TANF_SW);
		pgmCodes1.put("ME", ME_SW);
		pgmCodes1.put("MC", MC_SW);
		pgmCodes1.put("CC", CC_SW);
		vrfMappedTypesTF = new HashMap();
		vrfMappedTypesFS = new HashMap();
		vrfMappedTypesMA = new HashMap();
		vrfMappedTypesME = new HashMap();
		vrfMappedTypesMC = new HashMap();
		vrfMappedTypesCC = new HashMap();

		spanishVRFsTF = new HashMap();
		spanishVRFsFS = new HashMap();
		spanishVRFsMA = new HashMap();
		spanishVRFsME = new HashMap();
		spanishVRFsMC = new HashMap();
		spanishVRFsCC = new HashMap();

	}

	// Lazily builds the instance if the static field is still null. The field initialiser has
	// normally already done so during class loading, so later calls return that same object.
	public static DcValueCustomFilter getInstance() {
		if (theDcValueCustomFilter == null) {
			theDcValueCustomFilter = new DcValueCustomFilter();
		}

		return theDcValueCustomFilter;
	}

	/**
	 * Builds, for each verification checklist record in the collection, a map
	 * of screen values (descriptions in English, Spanish and Vietnamese,
	 * screen id, dates, program code and so on) read from the reference
	 * tables.
	 * 
	 * @param vrfColl
	 *            the verification checklist records, may be null.
	 * @return List of value maps, one per record.
	 * @throws GenericRunTimeException
	 *             ,Exception
	 */
	public List getRefTableNameFromEDVCL(EdVerificationChecklistCollection vrfColl)
			throws GenericRunTimeException, Exception {

		// The description buffers are allocated once here and reused for every record. The loop
		// clears them at the start of each pass.
		final String methodName = CLASS_NAME + "getRefTableNameFromEDVCL()-";
		String pgmCode = "";
		String toa = "";
		String pgmSw = "";
		String refTableId = "";
		String screenID = "";
		String comments = "";
		long historySeq = 0;
		String vclTypeCd = "";

		StringBuffer verficationCodesBuff = new StringBuffer(125);
		StringBuffer spanishBuff = new StringBuffer(125);
		StringBuffer vietnameseBuff = new StringBuffer(125);
		EdVerificationChecklistCargo vrfCargo = null;
		int size = 0;
		ArrayList vrfsList = new ArrayList();
		Map valuesMap = null;
		TreeMap allVerifDesc = null;
		HashMap verifDescLanguages = null;

		IReferenceTableManager refTableManager = null;
		Map filterMap = null;
		String desc = "";
		String verfReceiveDt = "";
		String vclDueDt="";
		String spanishDesc = "";
		String vietnameseDesc = "";

		String validVerifDocuments = "";
		String coVCLTypeCd = "";

		// A null collection leaves size at 0, so the loop is skipped and an empty list is
		// returned.
		if (vrfColl != null) {
			size = vrfColl.size();
			log(7, "size :" + size);
		}

		String validVrf = "";
		int count = 0;
		String[] sValidVrfsArray = null;
		String validDesc = null;
		String validSpaDesc = null;
		String validVietnameseDesc = null;

		try {

			refTableManager = ReferenceTableManager.getInstance();

			// Records are processed in index order, and one map is appended per record, so the
			// returned list matches the collection order.
			for (int k = 0; k < size; k++) {
				valuesMap = new HashMap();
				screenID = "";
				// The buffers must be cleared here, or each record's joined descriptions would
				// start with the previous record's text.
				verficationCodesBuff.delete(0, verficationCodesBuff.length());
				spanishBuff.delete(0, spanishBuff.length());
				spanishDesc = "";
				vietnameseDesc = "";
				vietnameseBuff.delete(0, vietnameseBuff.length());
				refTableId = "";
				pgmCode = "";
				pgmSw = "";
				validDesc = null;
				validSpaDesc = null;
				validVietnameseDesc = null;
				vrfCargo = vrfColl.getResults(k);
				System.out.println("in DcCustomFilter at line 443"+vrfCargo.toString());
				// A null reference table name stays null. It then fails the check before the
				// valid-verification lookup, so that record gets empty joined descriptions.
				if (vrfCargo.getReferenceTableName() != null) {
					refTableId = vrfCargo.getReferenceTableName().trim();
				} else {
					refTableId = vrfCargo.getReferenceTableName();
				}
				Debug.println(methodName + " refTableId : " + refTableId);
				System.out.println(methodName + " refTableId : " + refTableId);
				desc = "";

				vclTypeCd = vrfCargo.getVclTypeCd();
				Debug.println(methodName + " vclTypeCd : " + vclTypeCd);
				System.out.println(methodName + " vclTypeCd : " + vclTypeCd);
				verfReceiveDt = "";
				// The received and due dates become their toString text, or an empty string when
				// the cargo has none.
				if (vrfCargo.getValidSourceRcvDt() != null) {
					verfReceiveDt = vrfCargo.getValidSourceRcvDt().toString();
				}

				Debug.println(methodName + " verfReceiveDt : " + verfReceiveDt);
				vclDueDt="";
				if (vrfCargo.getVclDueDt() != null) {
					vclDueDt = vrfCargo.getVclDueDt().toString();
				}
         log(7,methodName + " vclDueDt : " + vclDueDt);
				coVCLTypeCd = "";

				coVCLTypeCd = vrfCargo.getVclTypeCd();

				Debug.println(methodName + " coVCLTypeCd : " + coVCLTypeCd);

				// The program code is trimmed before it is stored under PRG_CD, so it must not be
				// null. A NullPointerException here would reach the catch below and be rethrown.
				pgmCode = vrfCargo.getProgramCd().trim();
				Debug.println(methodName + " pgmCode : " + pgmCode);
				toa = vrfCargo.getTypeOfAssistanceCd();
				Debug.println(methodName + " toa : " + toa);
				comments = vrfCargo.getComments();
				historySeq = vrfCargo.getHistorySeq();
				Timestamp vclRequestDt = vrfCargo.getVclRequestDt();
				System.out.println(" comments : " + comments);
				Debug.println(methodName + " comments : " + comments);
				// The switch name looked up for the program code is only logged; codes not among
				// the six keys give null.
				pgmSw = (String) pgmCodes.get(pgmCode);
				Debug.println(methodName + " pgmSw : " + pgmSw);
				validVrf = vrfCargo.getValidVrfList();

				log(7, "THE VALID VRF STRINGTOKENS ARE" + validVrf);

				// Splits a list such as "A,,B" into {"A","B"}: StringTokenizer skips empty tokens
				// but does not trim, so " B" would keep its leading space.
				StringTokenizer tValidVrfs = null;
				if (validVrf != null) {
					tValidVrfs = new StringTokenizer(validVrf, ",");
					sValidVrfsArray = new String[tValidVrfs.countTokens()];

					count = 0;
					while (tValidVrfs.hasMoreElements()) {
						sValidVrfsArray[count] = (String) tValidVrfs
								.nextElement();
						count++;
					}

				} else {
					sValidVrfsArray = null;
				}

				// With a blank or null type code, none of the lookups below run. The record then
				// keeps empty strings for screen id, screen description and the Spanish and
				// Vietnamese descriptions.
				if (vclTypeCd != null && vclTypeCd.trim().length() > 0) {

					screenID = refTableManager.getValueByColumn(EDVCL,
							vclTypeCd, SCREENID).trim();
					Debug.println(methodName + " screenID : " + screenID);

					// The display override applies only when the switch is 'Y' and both the
					// display table name and item code are present. Otherwise the description
					// comes from the EDVCL row for the type code.
					if ((vrfCargo.getDisplayTypeSw() + "") != null
							&& vrfCargo.getDisplayTypeSw() == 'Y'
							&& vrfCargo.getDisplayRefTableName() != null
							&& vrfCargo.getDisplayItemCd() != null) {

						desc = refTableManager.getValueByColumn(vrfCargo.getDisplayRefTableName(), vrfCargo.getDisplayItemCd(), Description);
						
					} else {
						desc = refTableManager.getValueByColumn(EDVCL,
								vclTypeCd, Description);

					}
					Debug.println(methodName + " desc : " + desc);
					String code = "";
					// The display item code becomes the row key in the type-specific table chosen
					// by the switch below.
					if (vrfCargo.getDisplayItemCd() != null) {
						code = vrfCargo.getDisplayItemCd();
						
						// The type code is trimmed before conversion, and a code that matches no
						// constant converts to NULL. Types with no case keep the description chosen
						// above. Listed types override it even when the display switch is 'Y'.
						switch (toEnumEDVCL(vrfCargo.getVclTypeCd())) {

                        case V211:
                          desc = refTableManager.getValueByColumn(LIQUIDRESOURCETYPE, code, Description);
                          break;
                        
                        case V042:
                          desc = refTableManager.getValueByColumn(OTHERASSETTYPE, code, Description);
                          break;
                        
                        case V224:
                          desc = refTableManager.getValueByColumn(VEHICLETYPE, code, Description);
                          break;
                         case V050:
                          desc = refTableManager.getValueByColumn(EARNEDINCTYPE, code, Description);
                          break;
                         case V120:
                          desc = refTableManager.getValueByColumn(UNEARNEDINCOMETYPE, code, Description);
                          break;
                         case V073:
                           desc = refTableManager.getValueByColumn(CCADCTYPE, code, Description);
                           break;
                         case V093:
                           desc = refTableManager.getValueByColumn(MEDICALEXPENSETYPE, code, Description);
                           break;
                         case V083:
                           desc = refTableManager.getValueByColumn(SHELTEREXPENSETYPE, code, Description);
                           break;
                         case V993:
                           desc = refTableManager.getValueByColumn(ADDITIONALEXPENSETYPE, code, Description);
                           break;
                         case V600:
                           desc = refTableManager.getValueByColumn(ALLOWABLEACTIVITIES, code, Description);
                           break;
                         case V085:
                           desc = refTableManager.getValueByColumn(UTILITYEXPENSELIST, code, Description);
                           break;
                         

                        }
						
					}
					
					// The Spanish and Vietnamese screen descriptions always come from EDVCL, even
					// when the English one came from a display or type-specific table.
					spanishDesc = refTableManager.getValueByColumn(EDVCL,vclTypeCd, SPANISHDESCRIPTION);
					Debug.println(methodName + SPANISHDESCRIPTION + " : "+ spanishDesc);
					vietnameseDesc = refTableManager.getValueByColumn(EDVCL, vclTypeCd, VIETDESCRIPTION);
					Debug.println(methodName + VIETDESCRIPTION + " : "+ vietnameseDesc);
					validVerifDocuments	= refTableManager.getValueByColumn(EDVCL, vclTypeCd,ACCEPTABLEVRIFICTN);
					// The program code is compared case-insensitively, but the type code is
					// compared exactly and untrimmed against "V211" or "V042". For those records,
					// the acceptable-verification text is replaced by the exception text chosen
					// for the display item code.
					if("MA".equalsIgnoreCase(vrfCargo.getProgramCd())&& null != vrfCargo.getDisplayItemCd()&&(EnumEDVCL.V211.toString().equals(vrfCargo.getVclTypeCd()) || EnumEDVCL.V042.toString().equals(vrfCargo.getVclTypeCd()))){
						String validVerifDocumentsTech =	refTableManager.getValueByColumn(EDVCL, vclTypeCd, EXCEPTIONDESC);
						validVerifDocuments =validVerfDocuments(vrfCargo, validVerifDocumentsTech);
					}
					

					// The valid-verification descriptions are built only when the record names a
					// reference table and EDVCL gave it a non-empty screen id.
					if (refTableId != null && refTableId.length() > 0
							&& screenID != null && screenID.length() > 0) {

						allVerifDesc = new TreeMap();

						if (sValidVrfsArray != null) {
							// Each listed verification code becomes a filter key with value "Y".
							// For example, "A,B" gives {A=Y, B=Y}, which is passed to
							// getRowsForColumnFilter.
							filterMap = new HashMap();
							for (int j = 0; j < sValidVrfsArray.length; j++) {
								filterMap.put(sValidVrfsArray[j], "Y");
							}
							allVerifDesc = refTableManager
									.getRowsForColumnFilter(refTableId,
											filterMap);
							if (allVerifDesc != null) {

								// The rows come back in a TreeMap, so iteration follows key order,
								// and the joined text lists descriptions in that order.
								Iterator allVerifDescKeys = allVerifDesc
										.keySet().iterator();

								while (allVerifDescKeys.hasNext()) {
									verifDescLanguages = (HashMap) allVerifDesc
											.get((String) allVerifDescKeys.next());
									// The rows hold their English text under the upper-case key
									// "DESCRIPTION", not under the "Description" column name used
									// for single-value lookups.
									validDesc = (String) verifDescLanguages.get(Description.toUpperCase());
									validSpaDesc = (String) verifDescLanguages.get(SPANISHDESCRIPTION);
									validVietnameseDesc = (String) verifDescLanguages.get(VIETDESCRIPTION);

									// Only null, "" and a single space are skipped. The delimiter
									// goes in only after the buffer already holds text, so rows
									// "X", " " and "Y" join to "X|Y".
									if (validDesc != null
											&& !validDesc.equals("")
											&& !validDesc.equals(" ")) {
										if (verficationCodesBuff.length() > 0) {
											verficationCodesBuff
													.append(DELIMITER);
										}

										verficationCodesBuff.append(validDesc);

									}
									if (validSpaDesc != null
											&& !validSpaDesc.equals("")
											&& !validSpaDesc.equals(" ")) {
										if (spanishBuff.length() > 0) {
											spanishBuff.append(DELIMITER);
										}
										spanishBuff.append(validSpaDesc);

									}
									if (validVietnameseDesc != null
											&& !validVietnameseDesc.equals("")
											&& !validVietnameseDesc.equals(" ")) {
										if (vietnameseBuff.length() > 0) {
											vietnameseBuff.append(DELIMITER);
										}
										vietnameseBuff.append(validVietnameseDesc);

									}
								}
							}
						}
					}
				}

				Debug.println(methodName +" =========================================================================");
				Debug.println(methodName + INDV_ID + " : "+ String.valueOf(vrfCargo.getIndvId()));
				Debug.println(methodName + VERF_RECEIVED_DT + " : "+ verfReceiveDt);
				Debug.println(methodName + SCREEN_DESC + " : " + desc);
				Debug.println(methodName + SCREEN_DESC_SP + " : "+ spanishDesc);
				Debug.println(methodName + SCREEN_DESC_VT + " : "+ vietnameseDesc);
				Debug.println(methodName + SCREENID + " : " + screenID);
				Debug.println(methodName + ENGLISH_DESC + " : "+ validVerifDocuments);
				Debug.println(methodName + SPANISHDESCRIPTION + " : "+ spanishBuff.toString());
				Debug.println(methodName + VIETDESCRIPTION + " : "+ vietnameseBuff.toString());
				Debug.println(methodName + COVCLTYPECD + " : "+ coVCLTypeCd);
				Debug.println(methodName +" =========================================================================");
				log(7,"Verification Due Date is "+vclDueDt);

				// Null values are stored as "". The program code, type of assistance and comments
				// go in as read, and the history sequence and request date stay a Long and a
				// Timestamp, so callers must not assume every value is a String.
				valuesMap.put(INDV_ID, String.valueOf(vrfCargo.getIndvId()));
				valuesMap.put(VERF_RECEIVED_DT, verfReceiveDt == null ? "" : verfReceiveDt);
				valuesMap.put(SCREEN_DESC, desc == null ? "" : desc);
				valuesMap.put(SCREEN_DESC_SP, spanishDesc == null ? "" : spanishDesc);
				valuesMap.put(SCREEN_DESC_VT, vietnameseDesc == null ? "": vietnameseDesc);
				valuesMap.put(SCREENID, screenID == null ? "" : screenID);
				valuesMap.put(ENGLISH_DESC, validVerifDocuments == null ? "": validVerifDocuments);
				valuesMap.put(SPANISHDESCRIPTION, spanishBuff.toString());
				valuesMap.put(VIETDESCRIPTION, vietnameseBuff.toString());

				valuesMap.put(COVCLTYPECD, coVCLTypeCd == null ? "" : coVCLTypeCd);
				valuesMap.put(VERF_DUE_DT, vclDueDt == null ? "" : vclDueDt);
				valuesMap.put(PRG_CD, pgmCode);
				valuesMap.put(DELETE_BY_SUPERVISOR_IND, String.valueOf(vrfCargo.getDeleteBySupervisorInd()));
				valuesMap.put(EDG_NUM, String.valueOf(vrfCargo.getEdgNum()));
				valuesMap.put(TOA, toa);
				valuesMap.put(COMMENTS, comments);
				valuesMap.put(HISTORYSEQ, historySeq);
				valuesMap.put(VCLREQDATE, vclRequestDt);
				vrfsList.add(valuesMap);

			}

			Debug.println(methodName + " vrfsList : " + vrfsList);
			System.out.println(methodName + " vrfsList : " + vrfsList.toString());

			return vrfsList;

		}

		catch (Exception ex) {
			Debug.println(methodName + commonBO.dumpStackTrace(ex));
			throw ex;
		}
	}
	
	// The code is trimmed, so " V211 " maps to V211. A code with no matching constant yields NULL
	// instead of throwing, and a null code throws NullPointerException.
	private static EnumEDVCL toEnumEDVCL(String typeCd) {
		try {
			return EnumEDVCL.valueOf(typeCd.trim());
		} catch (IllegalArgumentException e) {
			return EnumEDVCL.NULL;
		}
	}

	/**
	 * Returns the exception description to display for the cargo's display
	 * item code. The input holds entries of the form "code::text" separated
	 * by "~~". For types other than V211 the "OTR" entry is used when the
	 * code has no entry of its own.
	 * @param verfCargo the verification checklist record
	 * @param validVerifDocuments the EXCEPTIONDESC value
	 * @return String
	 */
	public  String  validVerfDocuments(EdVerificationChecklistCargo verfCargo ,String validVerifDocuments){  
		 // Parses entries such as "A::x~~OTR::y" into {A=x, OTR=y}. An entry without "::" or with
		 // nothing after it, such as "A::", splits into one part and is skipped.
		 Map<String,String> verfMap= new HashMap<String,String>();
		String result ="" ;
		String check="";
		 String[] assetsArray =null;
		 if(null != validVerifDocuments && validVerifDocuments.length()>0){
		 	assetsArray =  validVerifDocuments.split("~~");
		 }
		 // The display item code is the lookup key. With the input above, check "A" gives "x" for
		 // any type.
		 check =verfCargo.getDisplayItemCd();
		 if(null != assetsArray ){
		 for(int i=0;i<assetsArray.length;i++){
			String[] split= assetsArray[i].split("::");
			 if(split.length > 1 && null != split[0] && null != split[1] ){
			     verfMap.put(split[0], split[1]);
			}
		}
		
		// For V211 there is no fallback: an unknown check such as "B" leaves the result "". For
		// other types, "B" gives the "OTR" text "y", or null when no OTR entry exists; the caller
		// stores that null as "".
		if(EnumEDVCL.V211.toString().equals(verfCargo.getVclTypeCd()) && verfMap.size()>0)
		{
			if(verfMap.containsKey(check)) {
				 result =verfMap.get(check);
			 }
		}else {
			if(verfMap.size()>0){
	           		  if(verfMap.containsKey(check)) {
			         result =verfMap.get(check);
			 }
			 
			 else{
				  result =verfMap.get("OTR");
	           		  }
			}
}
		 }
	
	 // Returns "" when the input is null or empty or no entry parses.
	 return result;
	}
	/**
	 * Returns the English and Spanish verifications held for the given
	 * verification type code and program code.
	 * 
	 * @param typeCode
	 *            the verification type code.
	 * @param pgmCode
	 *            the program code.
	 * @return String[] - { English, Spanish }, or null if the program code is
	 *         not known.
	 * @throws GenericRunTimeException
	 *             ,Exception
	 */

	public String[] getVerificationsForTypeCd(String typeCode, String pgmCode)
			throws GenericRunTimeException, Exception {

		Debug.println(CLASS_NAME + "getVerificationsForTypeCd()-pgmCode : "
				+ pgmCode);
		// Program codes are case-sensitive keys. A known code such as "FS" is looked up in
		// pgmCodes1, which holds the same keys, and yields 2 (FS_SW), so the Integer cast always
		// finds a value.
		if (pgmCodes.get(pgmCode) != null) {
			return getVRFs(typeCode, ((Integer) pgmCodes1.get(pgmCode))
					.intValue());

		}

		else
			return null;

	}

	/**
	 * Returns the English and Spanish verifications held for the given
	 * verification type code in the maps of the given program.
	 * 
	 * @param typeCode
	 *            the verification type code.
	 * @param pgmCodeSw
	 *            the program switch value.
	 * @return String[] - { English, Spanish }; entries are null if the type
	 *         code is not found.
	 * @throws GenericRunTimeException
	 *             ,Exception
	 */

	private String[] getVRFs(String typeCode, int pgmCodeSw)
			throws GenericRunTimeException, Exception {

		// Both slots stay null unless the chosen program's English map holds the type code.
		String[] resultant = new String[2]; // { English, Spanish }
		final String methodName = CLASS_NAME + "getVRFs()-";

		// An unknown switch number falls to the default branch and returns {null, null}.
		switch (pgmCodeSw) {
		case TANF_SW:
			Debug.println(methodName + " after modified --> vrfMappedTypesTF : "
					+ vrfMappedTypesTF);
			Debug.println(methodName +
					" after modified --> spanishVRFsTF : " + spanishVRFsTF);
			// Whenever the English map holds a type code, the Spanish map must hold an entry for
			// the same code. Otherwise the toString call on the Spanish value throws.
			if (vrfMappedTypesTF.get(typeCode) != null) {
				resultant[0] = ((StringBuffer) vrfMappedTypesTF.get(typeCode))
						.toString();
				resultant[1] = ((StringBuffer) spanishVRFsTF.get(typeCode))
						.toString();
			}
			break;

		case FS_SW:
			Debug.println(methodName + " after modified --> vrfMappedTypesFS : "
					+ vrfMappedTypesFS);
			Debug.println(methodName + " after modified --> spanishVRFsFS : "
					+ spanishVRFsFS);
			if (vrfMappedTypesFS.get(typeCode) != null) {
				resultant[0] = ((StringBuffer) vrfMappedTypesFS.get(typeCode))
						.toString();
				resultant[1] = ((StringBuffer) spanishVRFsFS.get(typeCode))
						.toString();
			}
			break;

		case MA_SW:
			Debug.println(methodName + " after modified --> vrfMappedTypesMA : "
					+ vrfMappedTypesMA);
			Debug.println(methodName + " after modified --> spanishVRFsMA : "
					+ spanishVRFsMA);
			if (vrfMappedTypesMA.get(typeCode) != null) {
				resultant[0] = ((StringBuffer) vrfMappedTypesMA.get(typeCode))
						.toString();
				resultant[1] = ((StringBuffer) spanishVRFsMA.get(typeCode))
						.toString();
			}
			break;
		case CC_SW:
			Debug.println(methodName + " after modified --> vrfMappedTypesCC : "
					+ vrfMappedTypesCC);
			Debug.println(methodName + " after modified --> spanishVRFsCC : "
					+ spanishVRFsCC);
			if (vrfMappedTypesCC.get(typeCode) != null) {
				resultant[0] = ((StringBuffer) vrfMappedTypesCC.get(typeCode))
						.toString();
				resultant[1] = ((StringBuffer) spanishVRFsCC.get(typeCode))
						.toString();
			}
			break;

		case MC_SW:
			Debug.println(methodName + " after modified --> vrfMappedTypesMC : "
					+ vrfMappedTypesMC);
			Debug.println(methodName + " after modified --> spanishVRFsMC : "
					+ spanishVRFsMC);
			if (vrfMappedTypesMC.get(typeCode) != null) {
				resultant[0] = ((StringBuffer) vrfMappedTypesMC.get(typeCode))
						.toString();
				resultant[1] = ((StringBuffer) spanishVRFsMC.get(typeCode))
						.toString();
			}
			break;

		case ME_SW:
			Debug.println(methodName + " after modified --> vrfMappedTypesME : "
					+ vrfMappedTypesME);
			Debug.println(methodName + " after modified --> spanishVRFsME : "
					+ spanishVRFsME);
			if (vrfMappedTypesME.get(typeCode) != null) {
				resultant[0] = ((StringBuffer) vrfMappedTypesME.get(typeCode))
						.toString();
				resultant[1] = ((StringBuffer) spanishVRFsME.get(typeCode))
						.toString();
			}
			break;

		default:
			log(7, methodName + "None of the case matches.");
			break;
		}

		// These log lines print the text "CLASS_NAME" literally, because it sits inside the string
		// quotes.
		log(7, "CLASS_NAME + getVRFs()-typeCode : " + typeCode + "-ENGLISH[0] : "
				+ resultant[0]);
		log(7, "CLASS_NAME + getVRFs()-typeCode : " + typeCode + "-SPANISH[1] : "
				+ resultant[1]);

		return resultant;
	}

}
