/*
 * Copies a person's monthly type-of-assistance switch values into a rules-engine entity. The
 * public entry method turns the id into a Long and calls twelve private populators in a fixed
 * order. Each populator fetches one monthly map from the data handler's DC utility, looks up the
 * person's record or records, and calls populate on the entity for each switch that is set. Most
 * switches are written only as a true rule object when they hold 'Y'. Any exception inside a
 * populator's try block comes back as a MAJOR EDBCException naming the class and method.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.Map;

/**
 * The constructor must be called with a non-null handler and factory before any populate call. A
 * null handler fails at the first map fetch, and the populators' try blocks turn that into an
 * EDBCException.
 */
public class NfTOAEntities {

	//Global objects
	EgDataHandler edh = null;
	/**
	 * Builds every rule value written to the entity: a true object for 'Y' switches, a char object
	 * for the raw DAHS and lowercased AFC codes, and a boolean built from a char for TLC switches.
	 */
	IEntityFactory ef = null;
	
	NFDataHandler nfDH = null;
	
	/**
	 * Only stores the three references. All later work reads them, so the object can be reused for
	 * many individuals as long as the handler's monthly maps cover them.
	 */
	public NfTOAEntities(IEntityFactory entityFactory, NFDataHandler nfDataHandler, EgDataHandler egdh) {
		ef = entityFactory;
		nfDH = nfDataHandler;
		edh = egdh;
	}
	
	/**
	 * Each populator writes attributes independently, so a person with no entry in a map simply
	 * gets no attributes from that section. An exception in one populator stops the run, so later
	 * populators in the list never execute.
	 */
	public void populateAttributes(IEntity individual, long id) throws EDBCException, RulesException {
		// The monthly maps are queried with this boxed value, so they only match if keyed by Long.
		// For id 1001, an Integer key of 1001 would not be equal to Long 1001, and that person
		// would get nothing.
		Long indvID = new Long(id);
		popToaAfcDtls(individual, indvID);
		popToaCmpasDtls(individual, indvID);
		popToaDahsDtls(individual, indvID);
		popToaDbmdDtls(individual, indvID);
		popToaErsDetails(individual, indvID);
		popToaHcsDtls(individual, indvID);
		popToaMdcpDtls(individual, indvID);
		popToaPhcDetails(individual, indvID);
		popToaResCareDtls(individual, indvID);
		popToaRespiteDtls(individual, indvID);
		populateIhfsDtls(individual, indvID);
		popDcToaTlcDetails(individual, indvID);
	}
		
	/**
	 * @param individual
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void popToaPhcDetails(IEntity individual, Long lIndvId)
	throws EDBCException, RulesException {

		// Failures here, such as a null map or a value of the wrong array type, are rethrown as
		// EDBCException with this method's name.
		try {
			
			DcToaPhcDetailsCargo[] dcToaPhcDtls  = null;
			// Each value in this map is an array of cargos for one individual, hence the array
			// cast below.
			Map hmDcToaPhcDetails = edh.getEdDcUtil().getDcToaPhcDetailsInfoMonthlyHM();	
			
			if ( hmDcToaPhcDetails.containsKey(lIndvId)) {
				dcToaPhcDtls = (DcToaPhcDetailsCargo[])hmDcToaPhcDetails.get(lIndvId);
			}
			
			int iPhcLength = 0;
			if ( dcToaPhcDtls != null ) {
				
				iPhcLength = dcToaPhcDtls.length;
				
				if ( iPhcLength > 0 ) {
					for ( int i = 0 ; i < iPhcLength ; i++ ) {
						
						// A char of 0 means the switch was never set. Unlike the other sections,
						// any other value is passed through unchanged, not mapped to a boolean.
						if ( dcToaPhcDtls[i].getNurseApprovalSw() != 0  ) {
							// The raw char is handed to populate without going through the entity
							// factory. For two records holding 'Y' then 'N', populate is called
							// twice with the same name, last with 'N'.
							individual.populate("PhcNurseApprovalCd",dcToaPhcDtls[i].getNurseApprovalSw() );	
						}
					}
				}
			}
			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaPhcDetails", e );
		}
	}


	/**
	 * @param individual
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void popToaResCareDtls(IEntity individual, Long lIndvId)
	throws EDBCException, RulesException {

		try {
			
			DcToaResCareDetailsCargo[] dcResCare = null;
			Map hmcToaResCareDetails = edh.getEdDcUtil().getDcToaResCareDetailsInfoMonthlyHM();
			
			if ( hmcToaResCareDetails.containsKey(lIndvId) ) {
				dcResCare = (DcToaResCareDetailsCargo[]) hmcToaResCareDetails.get(lIndvId);
			}
			
			int iResCareLength = 0;
			if ( dcResCare != null ) {
				iResCareLength = dcResCare.length;
				
				if ( iResCareLength > 0 ) {
					for ( int i=0 ; i<iResCareLength ; i++ ) {
						
						// A set switch holding anything other than 'Y', such as 'N', writes
						// nothing. So the attribute stays absent, never false, and a false outcome
						// shows as absence.
						if ( dcResCare[i].getExceedFacilityCapSw() != 0 ) {
							if (dcResCare[i].getExceedFacilityCapSw() == 'Y')
							individual.populate("exceedfacilitycapsw", ef.getRObject(true));
						}

						if ( dcResCare[i].getLostHomeSw() != 0 ) {
							if ( dcResCare[i].getLostHomeSw() == 'Y')
							individual.populate("losthomesw", ef.getRObject(true));
						}

					}
				}
			}
			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaResCareDtls", e );
		}
	}


	/**
	 * @param individual
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void popToaErsDetails(IEntity individual, Long lIndvId)
	throws EDBCException, RulesException {

		try {
			
			DcToaErsDetailsCargo[] dcErsDtls = null;
			Map hmDcToaErsDetails = edh.getEdDcUtil().getDcToaErsDetailsInfoMonthlyHM();
			
			if ( hmDcToaErsDetails.containsKey(lIndvId) ) {
				dcErsDtls = (DcToaErsDetailsCargo[])hmDcToaErsDetails.get(lIndvId);
			}
			
			int iErsLength = 0;
			if ( dcErsDtls != null ) {
				iErsLength = dcErsDtls.length;
				
				if ( iErsLength > 0 ) {
					for ( int i = 0 ; i < iErsLength ; i++ ) {
						
						// Each of the nine ERS switches follows the same rule: set and equal to
						// 'Y' writes true under its attribute name. With livesAloneSw 'Y' and
						// aloneHoursSw 'N', only livesalonesw is written.
						if ( dcErsDtls[i].getLivesAloneSw() != 0 ) {
							if ( dcErsDtls[i].getLivesAloneSw() == 'Y' )
							individual.populate("livesalonesw", ef.getRObject(true));
						}

						if ( dcErsDtls[i].getAloneHoursSw() != 0 ) {
							if ( dcErsDtls[i].getAloneHoursSw() == 'Y' ) 
							individual.populate("alonehourssw", ef.getRObject(true));
						}

						if ( dcErsDtls[i].getIncapacitatedIndSw() != 0 ) {
							if ( dcErsDtls[i].getIncapacitatedIndSw() == 'Y' )
							individual.populate("incapacitatedindsw", ef.getRObject(true));
						}

						if ( dcErsDtls[i].getMentallyAlertSw() != 0 ) {
							if ( dcErsDtls[i].getMentallyAlertSw() == 'Y' )
							individual.populate("mentallyalertsw", ef.getRObject(true));
						}
						
						if ( dcErsDtls[i].getProviderLineSw() != 0 ) {
							if ( dcErsDtls[i].getProviderLineSw() == 'Y' ) 
							individual.populate("providerlinesw", ef.getRObject(true));
						}

						if ( dcErsDtls[i].getHomePhoneLineSw() != 0 ) {
							// The home phone line switch is stored under the shorter attribute
							// name phonelinesw, so rules must refer to that name.
							if ( dcErsDtls[i].getHomePhoneLineSw() == 'Y' )
							individual.populate("phonelinesw", ef.getRObject(true));
						}

						if ( dcErsDtls[i].getSignReleaseSw() != 0 ) {
							if ( dcErsDtls[i].getSignReleaseSw() == 'Y' )
							individual.populate("signreleasesw", ef.getRObject(true));
						}

						if ( dcErsDtls[i].getAwayFromHomeSw() != 0 ) {
							if ( dcErsDtls[i].getAwayFromHomeSw() == 'Y' )
							individual.populate("awayfromhomesw", ef.getRObject(true));
						}

						if ( dcErsDtls[i].getAbusedServiceSw() != 0 ) {
							if ( dcErsDtls[i].getAbusedServiceSw() == 'Y' )
							individual.populate("abusedservicesw", ef.getRObject(true));
						}

					}
				}
			}
			
		} catch ( Exception e ) {
			// The method name recorded here is the text that will appear in the exception, so
			// searches for the failing method should use this string.
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"potToaErsDetails", e );
		}
	}


	/**
	 * @param individual
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void popToaDahsDtls(IEntity individual, Long lIndvId)
	throws EDBCException, RulesException {

		try {
			
			DcToaDahsDetailsCargo[] dcDahsDtls = null;
			Map hmDcToaDahsDetails = edh.getEdDcUtil().getDcToaDahsDetailsInfoMonthlyHM();
			
			if ( hmDcToaDahsDetails.containsKey(lIndvId) ) {
				dcDahsDtls = (DcToaDahsDetailsCargo[])hmDcToaDahsDetails.get(lIndvId);
			}
			
			int iDahsLength = 0;
			if ( dcDahsDtls != null ) {
				iDahsLength = dcDahsDtls.length;
				
				if ( iDahsLength > 0 ) {
					for ( int i = 0 ; i < iDahsLength ; i++ ) {
						
						// DAHS switches are not filtered to 'Y'. Any set char, for example 'N', is
						// wrapped as a char rule object, so rules see the actual code.
						if ( dcDahsDtls[i].getPhysicianOrdDiagSw() != 0 ) 
							individual.populate("physicianorddiagsw", ef.getRObject(dcDahsDtls[i].getPhysicianOrdDiagSw()));

						if ( dcDahsDtls[i].getDisabilityNurseSw() != 0 ) 
							individual.populate("disabilitynursesw", ef.getRObject(dcDahsDtls[i].getDisabilityNurseSw()));
	
						if ( dcDahsDtls[i].getStabilitySw() != 0 ) 
							individual.populate("stabilitysw", ef.getRObject(dcDahsDtls[i].getStabilitySw()));
	
						if ( dcDahsDtls[i].getOneUnitPerWeekSw() != 0 ) 
							individual.populate("oneunitperweeksw", ef.getRObject(dcDahsDtls[i].getOneUnitPerWeekSw()));
						
					}
				}
			}
			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaDahsDtls", e );
		}
	}


	/**
	 * @param individual
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void popToaRespiteDtls(IEntity individual, Long lIndvId)
	throws EDBCException, RulesException {

		try {
			
			DcToaRespitecareDetailsCargo[] dcRespiteDtls = null;
			Map hmDcToaRespitecareDetails = edh.getEdDcUtil().getDcToaRespitecareDetailsInfoMonthlyHM();
			
			if ( hmDcToaRespitecareDetails.containsKey(lIndvId) ) {
				dcRespiteDtls = (DcToaRespitecareDetailsCargo[])hmDcToaRespitecareDetails.get(lIndvId);
			}
			
			int iRespiteLength= 0;
			if ( dcRespiteDtls != null ) {
				
				iRespiteLength = dcRespiteDtls.length;
				if ( iRespiteLength > 0 ) {
					for ( int i = 0 ; i < iRespiteLength ; i++ ) {
						
						// The individual id from each respite record is written unconditionally,
						// once per record, before any switch is checked.
						individual.populate("indvid", ef.getRObject(dcRespiteDtls[i].getIndvId()));
						
						// As elsewhere, only a 'Y' caregiver switch produces a true attribute;
						// other set values leave it unwritten.
						if ( dcRespiteDtls[i].getCareSupervisionSw() != 0 ) {
							if ( dcRespiteDtls[i].getCareSupervisionSw() == 'Y' )
							individual.populate("caresupervisionsw", ef.getRObject(true));
						}

						if ( dcRespiteDtls[i].getCaregiverPaidPrivateSw() != 0 ) {
							if ( dcRespiteDtls[i].getCaregiverPaidPrivateSw() == 'Y' )
							individual.populate("caregiverpaidprivatesw", ef.getRObject(true));
						}

						if ( dcRespiteDtls[i].getRdApprovalHrsExcdSw() != 0 ) {
							if ( dcRespiteDtls[i].getRdApprovalHrsExcdSw() == 'Y' )
							individual.populate("rdapprovalhrsexcdsw", ef.getRObject(true));
						}


					}
				}
			}
			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaRespiteDtls", e );	
		}
	}


	/**
	 * @param individual
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void popToaAfcDtls(IEntity individual, Long lIndvId)
	throws EDBCException, RulesException {

		try {
			
			DcToaAfcDetailsCargo[] dcAfcDtls = null;	
			Map hmDcToaAfcDetails = edh.getEdDcUtil().getDcToaAfcDetailsInfoMonthlyHM();	
			
			if ( hmDcToaAfcDetails.containsKey(lIndvId) ) {
				dcAfcDtls = (DcToaAfcDetailsCargo[])hmDcToaAfcDetails.get(lIndvId);
			}  
			
			int iAfcLength = 0;
			if ( dcAfcDtls != null ) {
				
				iAfcLength = dcAfcDtls.length;
				if ( iAfcLength > 0 ) {
					for ( int i = 0 ; i < iAfcLength ; i++ ) {
						
						// The CCAD switch follows the true-only-on-'Y' rule, but the supervisor
						// approval switch below does not.
						if ( dcAfcDtls[i].getCcadSw() != 0 ) {
							if ( dcAfcDtls[i].getCcadSw() == 'Y' )
							individual.populate("ccadsw", ef.getRObject(true));  
						} 

						// Any set supervisor approval code is lowercased before wrapping. So 'Y'
						// is stored as 'y' and 'N' as 'n', and rules comparing this attribute must
						// use lowercase.
						if ( dcAfcDtls[i].getSupervisorApprovalSw() != 0 ) {
							individual.populate("afcsupervisorapprovalsw", 
												ef.getRObject(Character.toLowerCase(dcAfcDtls[i].getSupervisorApprovalSw()))); 
						}

					}
				}
			} 
			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaAfcDtls", e );
		}
		
	}
	
	
	/** This method populates toa_cmpas_details
	 * @throws RulesException */
	private void popToaCmpasDtls(IEntity individual, Long lIndvId) 
	throws EDBCException, RulesException {
		
		try {
			
			DcToaCmpasDetailsCargo[] dcCmpasDtls = null;
			Map hmDcToaCmpasDetail = edh.getEdDcUtil().getDcToaCmpasDetailsInfoMonthlyHM();
			
			// The size check only skips the lookup for an empty map; containsKey would already
			// return false there, so behaviour is the same either way.
			if ( hmDcToaCmpasDetail.size() > 0 ) {
				if ( hmDcToaCmpasDetail.containsKey(lIndvId) ) {
					dcCmpasDtls = (DcToaCmpasDetailsCargo[])hmDcToaCmpasDetail.get(lIndvId);
				}
			}
			
			int iCmpasLength = 0;
			if ( dcCmpasDtls != null ) {
				iCmpasLength = dcCmpasDtls.length;
				if ( iCmpasLength > 0 ) {
					for (int i = 0 ; i < iCmpasLength ; i++ ) {

						if ( dcCmpasDtls[i].getPhysicianDisabStmtSw() != 0 ) {
							// The attribute name is spelled physiciandisbstmtsw, without the full
							// disab, and rules must match that spelling.
							if ( dcCmpasDtls[i].getPhysicianDisabStmtSw() == 'Y' )
							individual.populate("physiciandisbstmtsw", ef.getRObject(true)); 
						}

						if ( dcCmpasDtls[i].getDisabPermanentSw() != 0 ) {
							if ( dcCmpasDtls[i].getDisabPermanentSw() == 'Y' ) 
							individual.populate("disabpermanentsw", ef.getRObject(true)); 
						}

						if ( dcCmpasDtls[i].getSelfDirectCareSw() != 0 ) {
							if ( dcCmpasDtls[i].getSelfDirectCareSw() == 'Y' )
							individual.populate("selfdirectcaresw", ef.getRObject(true)); 
						}

						if ( dcCmpasDtls[i].getCareWithoutCompSw() != 0 ) {
							if ( dcCmpasDtls[i].getCareWithoutCompSw() == 'Y' )
							individual.populate("carewithoutcompsw", ef.getRObject(true)); 
						}

						if ( dcCmpasDtls[i].getAssistanceWithCareSw() != 0 ) {
							if ( dcCmpasDtls[i].getAssistanceWithCareSw() == 'Y' )
							individual.populate("assistancewithcaresw", ef.getRObject(true)); 
						}

					}
				}
			}
			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaCmpasDtls", e );
						
		}
	}
	
	
	/**
	 * @param individual
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void popToaHcsDtls(IEntity individual, Long lIndvId)
	throws EDBCException, RulesException {

		try {
			
			DcToaHcsDetailsCargo[] dcHcsDtls = null;	
			Map hmDcToaHcsDetails = edh.getEdDcUtil().getDcToaHcsDetailsInfoMonthlyHM();	
			
			if ( hmDcToaHcsDetails.containsKey(lIndvId) ) {
				dcHcsDtls = (DcToaHcsDetailsCargo[])hmDcToaHcsDetails.get(lIndvId);
			}
			
			int iHcsLength = 0;
			if ( dcHcsDtls != null ) {
				iHcsLength = dcHcsDtls.length;
				
				if ( iHcsLength > 0 ) {
					for ( int i = 0 ; i < iHcsLength ; i++ ) {
						
						// The getter name is spelled as shown, while the attribute written is
						// inappropriatenursingsw. The two spellings differ, so both must be kept
						// as they are.
						if ( dcHcsDtls[i].getInappropiateNursingSw() != 0 ) {
							if ( dcHcsDtls[i].getInappropiateNursingSw() == 'Y' ) 
							individual.populate("inappropriatenursingsw", ef.getRObject(true));
						}

						if ( dcHcsDtls[i].getDischargeNursingSw() != 0 ) {
							if ( dcHcsDtls[i].getDischargeNursingSw() == 'Y' ) 
							individual.populate("dischargenursingsw", ef.getRObject(true));
						}
					}
				}
			}
			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaHcsDtls", e );
		}
	}
	
	
	/** This method populates toa_mdcp_details
	 * @throws RulesException 
	 */
	private void popToaMdcpDtls(IEntity individual, Long lIndvId) 
	throws EDBCException, RulesException {
			
		try {
			
			DcToaMdcpDetailsCargo[] dcMdcpDtls = null;
			Map hmDcToaMdcDetails = edh.getEdDcUtil().getDcToaMdcpDetailsInfoMonthlyHM();
			
			// As in the CMPAS section, the empty-map guard is only a shortcut.
			if ( hmDcToaMdcDetails.size() > 0 ) {
				if ( hmDcToaMdcDetails.containsKey(lIndvId) ) {
					dcMdcpDtls = (DcToaMdcpDetailsCargo[])hmDcToaMdcDetails.get(lIndvId);
				}
			}
			
			// There is no separate length check; an empty array just makes the loop run zero
			// times.
			if ( dcMdcpDtls != null ) {
				int iMdcpLength = dcMdcpDtls.length;
				for ( int i = 0 ; i < iMdcpLength ; i++ ) {
					
					if ( dcMdcpDtls[i].getNursingServicesSw() != 0 ) {
						if ( dcMdcpDtls[i].getNursingServicesSw() == 'Y' ) 
						individual.populate("nursingservicessw", ef.getRObject(true)); 
					}
					
					if ( dcMdcpDtls[i].getPhyApprPlanSw() != 0 ) {
						if ( dcMdcpDtls[i].getPhyApprPlanSw() == 'Y' ) 
						individual.populate("phyapprplansw", ef.getRObject(true));
					}
					
					if ( dcMdcpDtls[i].getAvoidInstPlaceSw() != 0 ) {
						if ( dcMdcpDtls[i].getAvoidInstPlaceSw() == 'Y' ) 
						individual.populate("avoidinstplacesw", ef.getRObject(true));
					}

					if ( dcMdcpDtls[i].getMeetsIndvNeedsSw() != 0 ) { 
						if ( dcMdcpDtls[i].getMeetsIndvNeedsSw() == 'Y' ) 
						individual.populate("meetsindvneedssw", ef.getRObject(true)); 
					}
					
				}
			}
			

			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaMdcpDtls", e );
		}
	}
	
		
	/** This method populates toa_dbmd_details
	 * @throws RulesException
	 */
	private void popToaDbmdDtls(IEntity individual, Long lIndvId) 
	throws EDBCException, RulesException {

		try {
			
			// Deaf-blind data holds a single cargo per individual, not an array. A map value of a
			// different type fails the cast and surfaces as an EDBCException.
			DcToaDeafblindDetailsCargo dcDeafBlindDtls = null;
			Map hmDcToaDeafblindDetails = edh.getEdDcUtil().getDcToaDeafblindDetailsInfoMonthlyHM();
			
			if ( hmDcToaDeafblindDetails.containsKey(lIndvId) ) {
				dcDeafBlindDtls = (DcToaDeafblindDetailsCargo)hmDcToaDeafblindDetails.get(lIndvId);
			}
			
			if ( dcDeafBlindDtls != null ) {

				// These two attribute names carry a dbmd_toa_ prefix, but impairmentsw below does
				// not.
				if ( dcDeafBlindDtls.getBlindDeafSw() != 0 ) {
					if ( dcDeafBlindDtls.getBlindDeafSw() == 'Y' ) 
					individual.populate("dbmd_toa_blinddeafsw", ef.getRObject(true)); 
				}
				
				if ( dcDeafBlindDtls.getAdditionalDisabilitySw() != 0 ) {
					if ( dcDeafBlindDtls.getAdditionalDisabilitySw() == 'Y' ) 
					individual.populate("dbmd_toa_additionaldisabilitysw", ef.getRObject(true)); 
				}

				if ( dcDeafBlindDtls.getImpairmentSw() != 0 ) {
					if ( dcDeafBlindDtls.getImpairmentSw() == 'Y' ) 
					individual.populate("impairmentsw", ef.getRObject(true)); 
				}
			}
			
			
		} catch ( Exception e ) {
			throw new EDBCException(EDBCException.MAJOR, 
									"NfTOAEntities", 
									"popToaDbmdDtls", e );	
		}
	}
	
	
	/**
	 * @param individual
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void populateIhfsDtls(IEntity individual, Long lIndvId)
	throws EDBCException, RulesException {

		try {
			
			// The IHFS entry is also a single cargo per individual.
			DcToaIhfsDetailsCargo dcToaIhfsCargo = null; // from DC
			Map dcToaIhfsHm = edh.getEdDcUtil().getDcToaIhfsDetailsInfoMonthlyHM();
			
			if ( dcToaIhfsHm.containsKey(lIndvId) ) {
				dcToaIhfsCargo = (DcToaIhfsDetailsCargo)dcToaIhfsHm.get(lIndvId);
			}
			
			if ( dcToaIhfsCargo != null ) {
				// One or more yes answers marks the functional criteria as met. A count of 0 or
				// less writes nothing, leaving the attribute absent.
				if ( dcToaIhfsCargo.getTotYesAnswers() > 0 ) 
					individual.populate("meetsihfsfunctionalcriteria", ef.getRObject(true));
			}
			
		} catch ( Exception e ) {
			// The class name recorded in this exception differs from the other populators' text,
			// so logs for IHFS failures carry that name.
			throw new EDBCException(EDBCException.MAJOR, 
					"OpIndvEligibility", 
					"populateIhfsDtls", e );
		}
	}
	
	
	/** This method populates toa_tlc_details entity
	 * @throws RulesException 
	 */
	private void popDcToaTlcDetails(IEntity individual, Long lIndvId) 
	throws EDBCException, RulesException {

		// Get DC data
		DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = null;
		// The map fetch and lookup sit outside the try block. A failure here, such as a null map
		// or a value that is not a TLC array, propagates as the original exception, not as an
		// EDBCException.
		Map hmDcToaTlcDetails = edh.getEdDcUtil().getDcToaTlcDetailsInfoMonthlyHM();
		
		if ( hmDcToaTlcDetails.containsKey(lIndvId) ) {
			 arrDcToaTlcDetailsCargo = (DcToaTlcDetailsCargo[])hmDcToaTlcDetails.get(lIndvId);
		}
		
		try {

			if ( arrDcToaTlcDetailsCargo != null ) {
				
				int iTlcLength = arrDcToaTlcDetailsCargo.length;
				
				for ( int i = 0 ; i < iTlcLength ; i++ ) {
					
					// Any set char is converted by the factory into a boolean rule value, not
					// compared to 'Y' here. So 'N' records can also write the attribute, with
					// whatever boolean the factory derives.
					if ( arrDcToaTlcDetailsCargo[i].getOtherresTomeetReloSw() != 0 ) 
						individual.populate("otherrestomeetrelosw", 
											ef.getRBoolean(arrDcToaTlcDetailsCargo[i].getOtherresTomeetReloSw())); 

					if ( arrDcToaTlcDetailsCargo[i].getFinAbilityHholdExpSw() != 0 ) 
						individual.populate("finabilityhholdexpsw", 
											ef.getRBoolean(arrDcToaTlcDetailsCargo[i].getFinAbilityHholdExpSw()));

					if ( arrDcToaTlcDetailsCargo[i].getExpectedToMv60DaySw() != 0 ) 
						individual.populate("expectedtomv60daysw", 
											ef.getRBoolean(arrDcToaTlcDetailsCargo[i].getExpectedToMv60DaySw()));

					if ( arrDcToaTlcDetailsCargo[i].getExpectedTobeAcceptedSw() != 0 ) 
						individual.populate("expectedtobeacceptedsw", 
											ef.getRBoolean(arrDcToaTlcDetailsCargo[i].getExpectedTobeAcceptedSw()));
					
				}
			}

		} catch(Exception e) {
			// The class name in this exception also differs from this class, so TLC failures are
			// logged under that name.
			throw new EDBCException(EDBCException.MAJOR, 
									"NfLoadIndividualDetails", 
									"popDcToaTlcDetails", e );
		}
	}
}
