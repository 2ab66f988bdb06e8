/*
 * Builds the T-NDHCCSF04 notice, which lists child names and freeform case notes. Child ids come
 * from one of two sources. For automatic requests, they are the pipe-separated LocationId of the
 * first request history row. For manually generated requests, checkAbsentParentDetails derives
 * them from the case's absent-parent relationships. setNameTableData turns the ids into formatted
 * names for the child table. The case note rows of the request are then appended to the freeform
 * table as in the other assemblers.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NameTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/*
 * ND specific HCC notice assembler.
 */
public class NDHCCSF04Assembler extends DCAssembler implements
        CoBaseAssembler {

	/**
	 * Responsible for building a ChimesCorrespondence and populate with data from
	 * CoCorrespondence object and database. <br>
	 * 
	 * @return ChimesCorrespondence
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence ndNotices = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDHCCSF04"); // template name

		ndNotices.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		DcChildrenLinkCargo[] dcChildrenLinkCargos = null;
		// get updated childNameTable
                String caseNumber = coCorrespondence.getCaseAppNumber();
		long indvId = coCorrespondence.getIndvId();
		boolean manualSw = coCorrespondence.getIsManualyGenerated();
		List<Long> childIndvs = new ArrayList<>();
		if(!manualSw){
		    // if the notice is not manually generated, then the request parms need to be loaded
		    // from the coRequest_history entry
		    coCorrespondence.getCoReqSeq();
		    // Only the first history row is read; its LocationId carries child ids such as
		    // "101|102", which the loop turns into [101, 102].
		    CoRequestHistoryCargo[] coRequestHistoryCargo = coDAOServices.getCoRequestHistoryByCoReqSeq(coCorrespondence.getCoReqSeq());
		    String childIndvIds = coRequestHistoryCargo[0].getLocationId();
		    if(childIndvIds!=null) {
			    // The pipe is escaped because split takes a regular expression, in which a bare |
			    // means alternation and would split between every character.
			    String[] childIndvId= childIndvIds.split("\\|");
			    for (int i=0; i< childIndvId.length; i++){
					    if(childIndvId!= null){
							    // A non-numeric segment throws NumberFormatException here; nothing
							    // in this branch catches it, so it reaches the caller.
							    Long childIds =  Long.parseLong(childIndvId[i]);
							    childIndvs.add(childIds);
					    }
			    }
		    }
		}else{
                    // On the manual path, the listed exceptions are logged and childIndvs keeps
                    // its empty list, which yields a blank name row. A CoException is not caught
                    // and propagates.
                    try {
                        childIndvs=checkAbsentParentDetails(caseNumber);
                    } catch(NumberFormatException e){
                        CoDebugger.debugException(e.getMessage(), e);
                        CoDebugger.debugInformation("NumberFormatExceptionNDHCCSF04" + e);
                    }catch (FrameworkException e){
                        CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation("FrameworkExceptionNDHCCSF04" + e);
			} catch (ApplicationException e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation("ApplicationExceptionNDHCCSF04" + e);
			}  catch (ParseException e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation("ParseExceptionNDHCCSF04" + e);
			}
		}
		// Runs on both paths, after childIndvs is final, so the child table is always set even
		// when no ids were found.
		setNameTableData(childIndvs, noticeData, indvId);
		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		// The try covers the whole loop, so a NoDataFoundException raised while reading any row's
		// notes ends processing of the remaining rows, keeping the entries already added.
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());

			if (null != vCoManualDataValuesCargoArr
					&& vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					if ("CaseNotesText".equals(
							vCoManualDataValuesCargo.getFieldName())) // get freeform table
					{
						textTable
								.getText()
								.add(CONoticeUtility
										.additionalCommentsFormat(coDAOServices
												.getNotesTextFromCoManualData(
														vCoManualDataValuesCargo
																.getCoReqSeq(),
														vCoManualDataValuesCargo
																.getSeqNum(),
														vCoManualDataValuesCargo
																.getFieldOrderNum())));
						noticeData.setFreeformTable(textTable);
					}
				}
			}

		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		ndNotices.setNoticeData(noticeData);
		return ndNotices;
	}

        /**
         * Collects child ids for a case in two stages. First it finds absent-parent relationship
         * rows for the case, or, when there are none, the individuals returned by
         * findIfSingleChildIsPI. It joins their individual ids with commas, so ids 5 and 7 give
         * "5,7". It then looks up child-absent details for that list and returns their non-null
         * child ids in DAO order. Duplicates are not removed. A non-numeric caseNum throws
         * NumberFormatException to the caller.
         */
        public List<Long> checkAbsentParentDetails(String caseNum)
            throws FrameworkException, ApplicationException,
            NumberFormatException, CoException, ParseException {
        new DcRelationshipsCollection();
        DcRelationshipsCargo[] dcRelationCargoArr = null;
        DcIndvCargo[] dcIndvCargoArr = null;
        try {
            dcRelationCargoArr = coDAOServices.findAbsentParentByCase(Long.parseLong(caseNum));

        } catch (NoDataFoundException e) {
            CoDebugger.debugException(e.getMessage(), e);
            CoDebugger.debugInformation("NoDataFoundException- No data found in DC_RELATIONSHIPSNDHCCSF04" + e);

        }
        StringBuilder allIndvIDs = new StringBuilder();
        List<Long> childAllIndvIDs = new ArrayList<Long>();
        if ((dcRelationCargoArr != null) && (dcRelationCargoArr.length > 0)) {
            for (int i = 0; i < dcRelationCargoArr.length; i++) {
                String indvIds = String.valueOf(dcRelationCargoArr[i].getIndvId());

                if (indvIds != null) {
                    if (allIndvIDs.length() > 0) {
                        allIndvIDs.append(",");
                    }
                    allIndvIDs.append(indvIds);
                }
            }

        } else {
            // Any failure of the fallback is logged and leaves no ids, so an empty list is
            // returned.
            try {
                dcIndvCargoArr = coDAOServices.findIfSingleChildIsPI(Long.parseLong(caseNum));
            } catch (Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
                CoDebugger.debugInformation("Exception while fetching data from DcIndvDAO.findIfSingleChildIsPINDHCCSF04" +e);
            }

            if (dcIndvCargoArr != null && dcIndvCargoArr.length>0) {
                    for (int i = 0; i < dcIndvCargoArr.length; i++) {

                        String indvIds = String.valueOf(dcIndvCargoArr[i].getIndvId());

                        if (indvIds != null) {
                            if (allIndvIDs.length() > 0) {
                                allIndvIDs.append(",");
                            }
                            allIndvIDs.append(indvIds);
                        }
                    }
                }
        }
        // The child-absent query runs only when at least one id was collected; otherwise the empty
        // list is returned.
        if (allIndvIDs.length() > 0) {
            DcChildAbsntDetailsCargo[] dcChildAbsntCargo = null;
            dcChildAbsntCargo = coDAOServices.findChildAbsntByIndvID(allIndvIDs.toString());

            if (dcChildAbsntCargo != null && dcChildAbsntCargo.length>0) {

                    for (int j = 0; j < dcChildAbsntCargo.length; j++) {
                        Long childIndvIds = dcChildAbsntCargo[j].getChildIndvId();
                        // Rows without a child id are skipped, so the result never holds null and
                        // can be unboxed safely later.
                        if (childIndvIds != null) {
                            childAllIndvIDs.add(childIndvIds);

                        }
                    }
                
            }
        }
        return childAllIndvIDs;
    }
    

	/**
	 * Fills the child name table of the notice with the names of the given children.
	 * 
	 * 
	 * @param childIndvId
	 * @param noticeData
	 * @param indvId
	 */
	private void setNameTableData(List<Long> childIndvId, NoticeData noticeData,
			Long indvId) {
		List<Long> childIndvIds = childIndvId;
		DcIndvCargo[] dcIndvCargos = null;
		NameTable nameTable = new NameTable();
		List<String> names = new ArrayList<String>();
		
		// The ids are copied into a primitive long array because that is the form the DAO lookup
		// takes; an empty list skips the lookup entirely.
		if (!childIndvIds.isEmpty()) {
		    long[] childIndvIdArray = new long[childIndvIds.size()];
		    for (int i = 0; i < childIndvIds.size(); i++) {
			childIndvIdArray[i] = childIndvIds.get(i);
		    }
		    // A failed lookup is logged and leaves the names empty rather than stopping the
		    // notice.
		    try {
			dcIndvCargos = coDAOServices.getIndividualDetails(childIndvIdArray);
		    } catch (Exception e) {			
			CoDebugger.debugException("Select failed for DC_INDV for indvIds " + childIndvIds + " " + e.getMessage(), e);
		    }	
		    if (dcIndvCargos != null) {
			for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
			    String name;
			    // A formatting failure drops only that child's name; the others are still listed,
			    // in the order the DAO returned them.
			    try {
				name = String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo));
				names.add(name);			    
			    } catch (CoException e) {
				CoDebugger.debugException("NDHCCSF04Assembler :setNameTableData: exception while formatting name", e);			    
			    }
			}
		    }
		}
		// A single space is added when no name was found, so the child table always has at least
		// one row.
		if (names.isEmpty()) {
		    names.add(" ");
		}
		for (String name : names) {
		    nameTable.getName().add(name);
		}
		noticeData.setChildTable(nameTable);		
	}	
}
