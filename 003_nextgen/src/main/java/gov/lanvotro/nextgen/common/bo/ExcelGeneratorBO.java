/*
 * Builds the header, footer and row data for Excel downloads of QA universe, sample and review
 * tracker records, and the rows of a TOP claim export. Each public method selects cargos through
 * one of the collections held on this instance. It reads an ordered list of field names from a
 * property in QCExcelProperties or ExcelProperties, keyed by download type or sample type. It then
 * replaces code values with reference table descriptions and turns each cargo into a String array
 * by reading those named fields through reflection. Header and footer methods return null for
 * download types they do not handle, and row methods return an empty list.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgExcelCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestExcelCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaReviewTrackerCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseEdgCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExcelGeneratorBO extends AbstractBO {

	/**
	 * The collections are created once per BO and reused by every call, so each select changes
	 * settings that later calls on this instance will see. The sample collection serves the sample
	 * reads and also the review tracker reads.
	 */
	private QaUniverseCollection qaUniverseColl = new QaUniverseCollection();
	private QaUniverseEdgCollection qaUniverseEdgCollection = new QaUniverseEdgCollection();
	private QaSampleEdgCollection qaSampleEdgCollection = new QaSampleEdgCollection();
	private QaSampleRequestCollection qaSampleRequestCollection = new QaSampleRequestCollection();
	/**
	 * Used by the row formatters to turn worker and reviewer ids into employee names.
	 */
	private SupportFunctionsBO sfBo = new SupportFunctionsBO();
	
	/**
	 * Returns the header text for UNIVERSE or SAMPLE downloads. The text comes from the cargo
	 * class's static toString, given the first selected row and the names in HEADER_FIELDS plus
	 * the download type. The type test ignores case, but the property key uses downloadType
	 * exactly as passed, so "universe" looks up HEADER_FIELDS.universe rather than
	 * HEADER_FIELDS.UNIVERSE.
	 */
	public String getExcelHeaderFieldDetails(String downloadType, String id)
			throws FrameworkException, ApplicationException,
			NoSuchFieldException, SecurityException, IllegalArgumentException,
			IllegalAccessException {

		AuditType0Cargo[] temp = null;
		Object[] objColl = { id };

		/** Calling DAO function to get the header details. */
		if ("UNIVERSE".equalsIgnoreCase(downloadType)) {
			qaUniverseColl.setSelectSize(1);
			// Only cargos[0] is used, so at least one row must come back; an empty result throws
			// ArrayIndexOutOfBoundsException.
			QaUniverseCustomCargo[] cargos = (QaUniverseCustomCargo[]) qaUniverseColl.select("getHeaderDetailsforExcel",objColl);
			
			// The property is split on a comma followed by one space, so the list must be written
			// that way. For example, "a, b,c" yields "a" and "b,c".
			String result = QaUniverseCustomCargo.toString(
				FwPropertyLoader.getPropertyOf("QCExcelProperties",
						"HEADER_FIELDS." + downloadType)
						.split(", "), cargos[0]);
			return result;
		} else if ("SAMPLE".equalsIgnoreCase(downloadType)) {
			qaSampleRequestCollection.setSelectSize(1);
			QaSampleRequestExcelCustomCargo[] cargos = (QaSampleRequestExcelCustomCargo[]) qaSampleRequestCollection.select("getHeaderDetailsforExcel",objColl);
			
			String result = QaSampleRequestExcelCustomCargo.toString(
				FwPropertyLoader.getPropertyOf("QCExcelProperties",
						"HEADER_FIELDS." + downloadType)
						.split(", "), cargos[0]);
			return result;
		}

		return null;
	}
	
	/**
	 * Date-bounded header for REVIEWTRACKER only. The id and the two timestamps are passed to the
	 * select in that order, and any other type returns null.
	 */
	public String getExcelHeaderFieldDetails(String downloadType, String id , Timestamp fromDate, Timestamp toDate) 
			throws FrameworkException, ApplicationException, NoSuchFieldException, 
		SecurityException, IllegalArgumentException, IllegalAccessException{
		
		AuditType1Cargo[] temp = null;
		String result = null;
		Object[] objColl = { id, fromDate, toDate};
		
		if("REVIEWTRACKER".equalsIgnoreCase(downloadType)){
			qaSampleEdgCollection.setSelectSize(1);
			QaSampleEdgExcelCustomCargo[] cargos = (QaSampleEdgExcelCustomCargo[]) qaSampleEdgCollection.select("getHeaderDetailsforReviewExcel",objColl);
			result = QaSampleEdgExcelCustomCargo.toString(
				FwPropertyLoader.getPropertyOf("QCExcelProperties",
						"HEADER_FIELDS." + downloadType)
						.split(", "), cargos[0]);
		}
		return result;
	}
	
	/**
	 * Only SAMPLE has a footer; its field names come from FOOTER_FIELDS plus the type. As with the
	 * headers, the first selected row must exist.
	 */
	public String getExcelFooterFieldDetails(String downloadType, String id)
			throws FrameworkException, ApplicationException, IllegalArgumentException, 
					IllegalAccessException, SecurityException, NoSuchFieldException {
		
		AuditType0Cargo []temp = null;
		Object[] objColl = { id };
		
		/**Return the footer based on the download type.*/
		if("SAMPLE".equalsIgnoreCase(downloadType)){
			/** Calling DAO function to get footer details */
			qaSampleRequestCollection.setSelectSize(1);
			QaSampleRequestCargo []cargos = (QaSampleRequestCargo[]) qaSampleRequestCollection.select("getFooterDetailsForExcel", objColl);
			String result = QaSampleRequestCargo.toString(
					FwPropertyLoader.getPropertyOf("QCExcelProperties",
							"FOOTER_FIELDS." + downloadType)
							.split(", "), cargos[0]);
			return result;
		}

		return null;
	}
	
	/**
	 * Selects universe or sample EDG rows by id and takes the column list from
	 * UNIVERSE_CARGO_ELEMENTS or SAMPLE_CARGO_ELEMENTS plus sampleType. Each cargo's codes are
	 * overwritten in place with descriptions, and the result holds one String array per cargo in
	 * select order.
	 */
	public ArrayList<String[]> getExcelDataValues(String id, String downloadType, String sampleType) throws Exception {
		QaUniverseEdgCargo universeEdgCargo[] = null;
		QaSampleEdgCargo[] sampleEdgCargo = null;
		ArrayList<String[]> result = new ArrayList<String[]>();
		String[] propValues = null;
		Object[] objColl = { id };

		/** Calling DAO function to get the data rows. */
		if ("UNIVERSE".equalsIgnoreCase(downloadType)) {
			universeEdgCargo = (QaUniverseEdgCargo[]) qaUniverseEdgCollection.select("findById", objColl);

			propValues = FwPropertyLoader.getPropertyOf("QCExcelProperties", "UNIVERSE_CARGO_ELEMENTS." + sampleType)
					.split(", ");
			for (QaUniverseEdgCargo temp : universeEdgCargo) {
				if(temp.getCountyCd() != null) {
					// The county code is parsed into the office number before it is overwritten by
					// its description, so these two steps cannot swap. For example, "12" gives
					// office number 12, and countyCd then holds the county name. A non-numeric
					// code throws NumberFormatException and ends the whole export.
					temp.setOfficeNum(Long.parseLong(temp.getCountyCd()));
	                temp.setCountyCd(FwReferenceTableManager.getValueByColumn(true, "COUNTY",temp.getCountyCd(), "Description"));                
	            }
	            if(temp.getReason() != null) {
	                temp.setReason(FwReferenceTableManager.getValueByColumn(true, "EDREASONCD",temp.getReason(), "Description"));
	            }
	            if(temp.getToa() != null) {
	                temp.setToa(FwReferenceTableManager.getValueByColumn(true, "EDTOA", temp.getToa(), "Description"));
	            }
	            // ClaimErrorType Description
	            if (null != temp.getClaimType()) {
	            	temp.setClaimType(FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE",
	            			temp.getClaimType(), "DESCRIPTION"));
	            }
	            // ClaimReason Description
	            if (null != temp.getClaimReason()) {
	            	temp.setClaimReason(FwReferenceTableManager.getValueByColumn(true, "BVERRORREASON",
	            			temp.getClaimReason(), "DESCRIPTION"));
	            }
				// Universe rows are formatted by the cargo's own static method, while sample rows
				// go through toStringArrayRowDataForSampleExcel below.
				result.add(QaUniverseEdgCargo.toStringArrayRowData(propValues, temp));
								
			}
		} else if ("SAMPLE".equalsIgnoreCase(downloadType)) {
			sampleEdgCargo = (QaSampleEdgCargo[]) qaSampleEdgCollection.select("findById", objColl);

			propValues = FwPropertyLoader.getPropertyOf("QCExcelProperties", "SAMPLE_CARGO_ELEMENTS." + sampleType)
					.split(", ");
			for (QaSampleEdgCargo temp : sampleEdgCargo) {
				if(temp.getCountyCd() != null) {
					temp.setOfficeNumber(Long.parseLong(temp.getCountyCd()));
	                temp.setCountyCd(FwReferenceTableManager.getValueByColumn(true, "COUNTY",temp.getCountyCd(), "Description"));                
	            }
	            if(temp.getReason() != null) {
	                temp.setReason(FwReferenceTableManager.getValueByColumn(true, "EDREASONCD",temp.getReason(), "Description"));
	            }
	            if(temp.getHccToa() != null) {
	                temp.setHccToa(FwReferenceTableManager.getValueByColumn(true, "EDTOA", temp.getHccToa(), "Description"));
	            }
	            // ClaimErrorType Description
	            if (null != temp.getClaimType()) {
	            	temp.setClaimType(FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE",
	            			temp.getClaimType(), "DESCRIPTION"));
	            }
	            // ClaimReason Description
	            if (null != temp.getClaimReason()) {
	            	temp.setClaimReason(FwReferenceTableManager.getValueByColumn(true, "BVERRORREASON",
	            			temp.getClaimReason(), "DESCRIPTION"));
	            }
				
				// The assigned-to employee id is replaced by the employee's name. Any failure,
				// including a non-numeric id (parseLong sits inside the try), is logged and leaves
				// an empty name, so the row is still written.
				if (temp.getAssignedTo() != null) {
					SupportFunctionsBO supBo = new SupportFunctionsBO();
					String reviewerName = "";
					try {
						reviewerName = supBo.getEmployeeName(Long.parseLong(temp
								.getAssignedTo()));
					} catch (Exception e) {
						log(7,
								"Exception while retrieving Reviewer Name from Emp ID: ",
								e);
					}
					temp.setAssignedTo(reviewerName);
				}
				result.add(toStringArrayRowDataForSampleExcel(propValues, temp));
			}
		}
		return result;
	}
	
    /**
     * Builds TOP export rows from claim cargos already in hand; a null array gives an empty list.
     * The property is split on a bare comma, so names may carry spaces, and
     * toStringArrayRowDataForTopExcel trims them.
     */
    public ArrayList<String[]> getExcelDataValuesForTop(VBvClaimCargo[] cargoArr) throws Exception {

        ArrayList<String[]> result = new ArrayList<String[]>();
        String[] propValues = FwPropertyLoader.getPropertyOf("ExcelProperties", "TOP_CARGO_ELEMENTS").split(",");
        if (null != cargoArr) {
	        for (VBvClaimCargo cargo: cargoArr) {
	        	
	            if (null != cargo.getClaimErrorTypeCd()) {
	            	// The error type description goes into errorTypeCd; claimErrorTypeCd keeps its
	            	// code.
	            	cargo.setErrorTypeCd(FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE",
	            			cargo.getClaimErrorTypeCd(), "Description"));
	            }
	            if (null != cargo.getTopIndicator()) {
	            	cargo.setTopIndicator(FwReferenceTableManager.getValueByColumn(true, "INTOPINDICATOR",
	            			cargo.getTopIndicator(), "Description"));
	            }
	            if (null != cargo.getT1StatusCd()) {
	            	cargo.setT1StatusCd(FwReferenceTableManager.getValueByColumn(true, "BVCLAIMSTATUS",
	            			cargo.getT1StatusCd(), "Description"));
	            }
	            // The balance is rendered with two decimals and a dollar sign, with no grouping.
	            // For example, 1234.5 becomes "$1234.50".
	            cargo.setOutstandingAmtForTOP("$" + String.format("%.2f", Double.valueOf(cargo.getOutstandingBalanceAmt())));
	            result.add(toStringArrayRowDataForTopExcel(propValues, cargo));
	        }
		}
        return result;
    }
	
	/**
	 * Review tracker rows for a sample type and date range. The criteria travel in a cargo set on
	 * the shared sample collection, so setCargo has to run before the argument-less select. Other
	 * download types return an empty list.
	 */
	public ArrayList<String[]> getExcelDataValues(String sampleType, String downloadType, Timestamp fromDate, Timestamp toDate)
			throws Exception {
		
		QaReviewTrackerCustomCargo[] sampleEdgCargo = null;	
		QaReviewTrackerCustomCargo cargo = new QaReviewTrackerCustomCargo();
		ArrayList<String[]> result = new ArrayList<String[]>();
		String[] propValues;
		cargo.setSampleTypeCd(sampleType);
		cargo.setSampleYearMonthDtFrom(fromDate);
		cargo.setSampleYearMonthDtTo(toDate);

		qaSampleEdgCollection.setCargo(cargo);

		if ("REVIEWTRACKER".equalsIgnoreCase(downloadType)) {
			sampleEdgCargo = (QaReviewTrackerCustomCargo[]) qaSampleEdgCollection.select("findByReviewNumForExcelReviewTracker");

			propValues = FwPropertyLoader.getPropertyOf("QCExcelProperties",
							"REVIEWTRACKER_CARGO_ELEMENTS." + sampleType)
							.split(", ");

			// The select can return several rows with the same review number. They are merged by
			// review number, keyed as text, so each review yields one output row.
			Map<String, QaReviewTrackerCustomCargo> reviewNumMap = new HashMap<String, QaReviewTrackerCustomCargo>();
			for (QaReviewTrackerCustomCargo temp : sampleEdgCargo) {
				String reviewNum = String.valueOf(temp.getReviewNum());
				QaReviewTrackerCustomCargo customCargo = new QaReviewTrackerCustomCargo();
				// A later row for a known review number adds only its error type description; its
				// other fields are ignored.
				if (reviewNumMap.containsKey(reviewNum)) {
					customCargo = reviewNumMap.get(reviewNum);
					// errTyp QCErrorType Description
					if (temp.getErrTyp() != null) {
						StringBuilder errString = new StringBuilder();
						String tempErrStr = FwReferenceTableManager.getValueByColumn(true, "QCERRORTYPE", temp.getErrTyp(), "Description");
						// This checks the accumulated string, so each later description is appended
						// to it. If no description has been gathered yet, the string starts fresh. For
						// example, codes A then B give "descA,descB".
						if (customCargo.getErrorString() != null) {
							// This checks the accumulated string, so each later description is
							// appended to it. If no description has been gathered yet, the string
							// starts fresh. For example, codes A then B give "descA,descB".
							errString.append(customCargo.getErrorString()).append(",").append(tempErrStr);
						} else {
							errString.append(tempErrStr);
						}
						customCargo.setErrorString(errString.toString());
					}
				} else {
					// The first row seen for a review number becomes the merged cargo, and its
					// codes are replaced with descriptions in place. The claim type and reason are
					// set on temp, which is the same object.
					customCargo = temp;
					// countyCd County Description
					if (temp.getCountyCd() != null) {
						customCargo.setOfficeNumber(Long.parseLong(temp.getCountyCd()));
						customCargo.setCountyCd(FwReferenceTableManager.getValueByColumn(true, "COUNTY", temp.getCountyCd(), "Description"));
					}
					// reason EDReason Description
					if (temp.getReason() != null) {
						customCargo.setReason(FwReferenceTableManager.getValueByColumn(true, "EDREASONCD", temp.getReason(), "Description"));
					}
					// errorYN YesNo Description
					if (temp.getErrorYN() != null) {
						customCargo.setErrorYN(FwReferenceTableManager.getValueByColumn(true, "YESNO", temp.getErrorYN(), "Description"));
					}
					// dropCaseCd YesNo Description
					if (temp.getDropCaseCd() != null) {
						customCargo.setDropCaseCd(FwReferenceTableManager.getValueByColumn(true, "YESNO", temp.getDropCaseCd(), "Description"));
					}
					// errTyp QCErrorType Description
					if (temp.getErrTyp() != null) {
						String tempErrStr = FwReferenceTableManager.getValueByColumn(true, "QCERRORTYPE", temp.getErrTyp(), "Description");
						customCargo.setErrorString(tempErrStr);
					}
					// claimType ClaimErrorType Description
					if (temp.getClaimType() != null) {
						temp.setClaimType(FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE", temp.getClaimType(), "DESCRIPTION"));
					}
					// claimReason ClaimReason Description
					if (temp.getClaimReason() != null) {
						temp.setClaimReason(FwReferenceTableManager.getValueByColumn(true, "BVERRORREASON", temp.getClaimReason(), "DESCRIPTION"));
					}
				}
				reviewNumMap.put(reviewNum, customCargo);
			}
			// Rows are emitted in HashMap iteration order, which need not match the select order.
			for (String key : reviewNumMap.keySet()) {
				QaReviewTrackerCustomCargo customCargo = reviewNumMap.get(key);
				result.add(toStringArrayRowDataForReviewExcel(propValues, customCargo));
			}
		}
		return result;
	}
	/**
	 * Same row building as the SAMPLE branch of getExcelDataValues, but rows are chosen by the
	 * search criteria cargo rather than by id.
	 */
	public ArrayList<String[]> getSampleExcelDataValuesForSearchCriteria(QaSampleEdgCargo qaSampleEdgCargo, String sampleType) throws Exception {
		
		Object[] objColl = {qaSampleEdgCargo};
		
		ArrayList<String[]> result = new ArrayList<String[]>();
		QaSampleEdgCargo[] sampleEdgCargo = (QaSampleEdgCargo[]) qaSampleEdgCollection.select("findBySearchCriteriaForSample", objColl);

		String[] propValues = FwPropertyLoader.getPropertyOf("QCExcelProperties", "SAMPLE_CARGO_ELEMENTS." + sampleType)
				.split(", ");
		for (QaSampleEdgCargo temp : sampleEdgCargo) {
			if(temp.getCountyCd() != null) {
				temp.setOfficeNumber(Long.parseLong(temp.getCountyCd()));
                temp.setCountyCd(FwReferenceTableManager.getValueByColumn(true, "COUNTY", temp.getCountyCd(), "Description"));                
            }
            if(temp.getReason() != null) {
                temp.setReason(FwReferenceTableManager.getValueByColumn(true, "EDREASONCD",temp.getReason(), "Description"));
            }
            if(temp.getHccToa() != null) {
                temp.setHccToa(FwReferenceTableManager.getValueByColumn(true, "EDTOA", temp.getHccToa(), "Description"));
            }
            // ClaimErrorType Description
            if (null != temp.getClaimType()) {
            	temp.setClaimType(FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE",
            			temp.getClaimType(), "DESCRIPTION"));
            }
            // ClaimReason Description
            if (null != temp.getClaimReason()) {
            	temp.setClaimReason(FwReferenceTableManager.getValueByColumn(true, "BVERRORREASON",
            			temp.getClaimReason(), "DESCRIPTION"));
            }
			if (temp.getAssignedTo() != null) {
				SupportFunctionsBO supBo = new SupportFunctionsBO();
				String reviewerName = "";
				try {
					reviewerName = supBo.getEmployeeName(Long.parseLong(temp.getAssignedTo()));
				} catch (Exception e) {
					log(7,"Exception while retrieving Reviewer Name from Emp ID: ",e);
				}
				temp.setAssignedTo(reviewerName);
			}
			result.add(toStringArrayRowDataForSampleExcel(propValues, temp));
		}	
		return result;
	}

	/**
	 * Reads each named field declared directly on the cargo's runtime class; names are not
	 * trimmed, and a missing name throws NoSuchFieldException. Output position i matches name i.
	 * The rules are tried in this order: a null additionalId or additionalName for sample type "2"
	 * gives "N/A"; any other null gives an empty string; workerId becomes an employee name; a
	 * Timestamp becomes MM/dd/yyyy; a BigDecimal is truncated to a whole number; names containing
	 * "amount" or "amt" get a "$" prefix.
	 */
	public String[] toStringArrayRowDataForSampleExcel(String[] obj, QaSampleEdgCargo qc)
			throws Exception {
		int i = 0;
		DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String[] strArr = new String[obj.length];
		Field f;

		for (String s : obj) {
			f = qc.getClass().getDeclaredField(s);
			f.setAccessible(true);
			
			if(f.get(qc) == null && s.equalsIgnoreCase("additionalId") && qc.getSampleTypeCd() != null && "2".equalsIgnoreCase(qc.getSampleTypeCd())){
				strArr[i++] = "N/A";
			}else if(f.get(qc) == null && s.equalsIgnoreCase("additionalName") && qc.getSampleTypeCd() != null && "2".equalsIgnoreCase(qc.getSampleTypeCd())){
				strArr[i++] = "N/A";
			}else if (f.get(qc) == null)
				strArr[i++] = "";
			else if (s.equalsIgnoreCase("workerId"))
				strArr[i++] = f.get(qc) instanceof String ? sfBo.getEmployeeName((String) f
						.get(qc)) : sfBo.getEmployeeName(((Long) f.get(qc)).longValue());
			else if (f.get(qc) instanceof java.sql.Timestamp)
				strArr[i++] = sdf.format((java.util.Date) f.get(qc));
			else if (f.get(qc) instanceof BigDecimal)
				strArr[i++] = String.valueOf(((BigDecimal) f.get(qc)).longValue());
     		else if (s.toLowerCase().contains("amount")
					|| s.toLowerCase().contains("amt"))

				strArr[i++] = "$" + String.valueOf(f.get(qc));
			else
				strArr[i++] = String.valueOf(f.get(qc));
		}
		return strArr;
	}
	
	/**
	 * Formats TOP claim fields by trimmed name. The Timestamp test runs before the null test,
	 * which is harmless because null is never an instance. Amounts arrive already formatted as
	 * text, so no "$" rule is applied here.
	 */
	public String[] toStringArrayRowDataForTopExcel(String[] obj, VBvClaimCargo claimCargo) throws Exception {
        int i = 0;
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        String[] strArr = new String[obj.length];
        Field f;

        for (String s : obj) {
            f = claimCargo.getClass().getDeclaredField(s.trim());
            f.setAccessible(true);
           
            if (f.get(claimCargo) instanceof java.sql.Timestamp)
                strArr[i++] = sdf.format((java.util.Date) f.get(claimCargo));
            else if (f.get(claimCargo) == null)
                strArr[i++] = "";
            else
                strArr[i++] = String.valueOf(f.get(claimCargo));
        }
        return strArr;
    }

	/**
	 * Like the sample formatter, but it also looks in the direct superclass when the cargo class
	 * lacks the field, and only one level up.
	 */
	public String[] toStringArrayRowDataForReviewExcel(String[] obj, QaReviewTrackerCustomCargo qc)
			throws Exception {
		int i = 0;
		DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String[] strArr = new String[obj.length];
		Field f;

		for (String s : obj) {

			// Fields may be declared on the cargo itself or on its parent class
			try {
				f = qc.getClass().getDeclaredField(s);
			} 
			catch (NoSuchFieldException e) {
				f = qc.getClass().getSuperclass().getDeclaredField(s);
			}
			f.setAccessible(true);
			if (f.get(qc) == null)
				strArr[i++] = "";
			else if (s.equalsIgnoreCase("workerId")) {
				strArr[i++] = f.get(qc) instanceof String ? sfBo.getEmployeeName((String) f.get(qc)) 
						: sfBo.getEmployeeName(((Long) f.get(qc)).longValue());
			}
			else if (s.equalsIgnoreCase("assignedTo") || s.equalsIgnoreCase("assignmentMadeBy"))
				strArr[i++] = sfBo.getEmployeeName(Long.valueOf((String) f.get(qc)).longValue());
			else if (f.get(qc) instanceof java.sql.Timestamp)
				strArr[i++] = sdf.format((java.util.Date) f.get(qc));
			else if (f.get(qc) instanceof BigDecimal)
				strArr[i++] = String.valueOf(((BigDecimal) f.get(qc)).longValue());
     		else if (s.toLowerCase().contains("amount")
					|| s.toLowerCase().contains("amt"))

				strArr[i++] = "$" + String.valueOf(f.get(qc));
			else
				strArr[i++] = String.valueOf(f.get(qc));
		}
		return strArr;
	}
}
