/*
 * Flags EDG eligibility records that either overlap another record with the same EdgNum or fail
 * date consistency checks. checkOverlapEdgRecords walks the array, skipping program codes SE and
 * EA. It hands each remaining record, plus the whole array, to checkDupRecord, and the first true
 * result stops the scan. checkDupRecord first looks for another record whose payment begin falls
 * inside this record's payment range; if none is found, it validates this record's own payment and
 * record dates. A single boolean comes back, so callers cannot tell an overlap from a data
 * integrity failure.
 */
package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class DICheckEdgDuplicate {

	private EdEdgNumAllotmentCargo[] edgNumCargos = null;

	/**
	* checks if there are overlapping records with the payment and effective dates
	* or records failing the data validation
	* @param authCargos - containing all the EDG records.
	* @return boolean.
	*/
	public boolean checkOverlapEdgRecords(EdEligibilityCargo[] authCargos) 
		throws EDBCException,
			   ApplicationException,
			   FrameworkException 
		{
			
			boolean isDup = false;
			EdEligibilityCargo authCargo = null;
			 
			// An empty array skips the loop and yields false. Program codes are compared ignoring
			// case, so "se" is skipped as well; a null program code would throw
			// NullPointerException.
			for (int i = 0, iLength = authCargos.length; i < iLength ; i++)
			{
				authCargo = authCargos[i];
					
				if (!authCargo.getProgramCd().equalsIgnoreCase("SE") 
					&& !authCargo.getProgramCd().equalsIgnoreCase("EA"))
					{
					if (checkDupRecord(authCargo, authCargos)) 
						{
							EDBCMAPERFORMANCELogger.debug("returning true for dupl records with this cargo " + authCargo.getEdgTraceId());
							isDup = true;
							// Stop at the first offending record; later records are neither
							// checked nor logged.
							break;
						}
				}
			}
			
			return isDup;
			
		}
	
	private boolean checkDupRecord(EdEligibilityCargo cargo, EdEligibilityCargo[] cargos) 
		throws EDBCException, 
			   ApplicationException, 
			   FrameworkException 
		{
			int iLength = cargos.length;
			
			boolean isDup = false ;
			/** find if this EDG Record has any other record that has the same EdgNum and matching 
			 *  payment Effective date range
			 */
			for (int i=0; i< iLength; i++){
				EDBCLogger.log("edbc", 7, "Value of i --- " + i);
				EDBCLogger.log("edbc", 7, "Duplicate method Cargo --- " + cargo.toString());
				EDBCLogger.log("edbc", 7, "Duplicate method Cargos [i] ------ " + cargos[i].toString());
				// A record is never compared with itself: entries sharing its trace id are passed
				// over, so the array can safely contain the cargo being checked.
				if (cargo.getEdgTraceId() != cargos[i].getEdgTraceId())  {
					if ((cargo.getEdgNum() == cargos[i].getEdgNum())){
						// Overlap means the other record's payment begin is on or after this one's
						// and, unless this payment range is open-ended (null end), on or before
						// this one's payment end. Example: this pays from day 1 to day 30 and the
						// other begins on day 10, so it overlaps; if the other began on day 40 it
						// would not. Only the other record's begin is tested, so one starting
						// earlier but running into this range can only be found when the outer
						// loop checks that other record.
						if (DateComparisons.dateGTEQDateInTimestamp(cargos[i].getPaymentBegDt(),cargo.getPaymentBegDt())){
							if ((cargo.getPaymentEndDt()== null)||
								(DateComparisons.dateLTEQDateInTimestamp(cargos[i].getPaymentBegDt(),cargo.getPaymentEndDt()))) {
									// AB10 and MN50 assistance types may overlap. Either way the
									// method returns at the first overlapping match, skipping the
									// remaining records and all the date checks below.
									if (!cargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB10) && 
										!cargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN50)){
										isDup = true;
										}
									else{
										isDup = false ;
										}
									return isDup;
								}
						}
					}
					if (isDup) {
						EdEligibilityCargo newCargo = new EdEligibilityCargo();
						newCargo.setCaseNum(cargos[i].getCaseNum());
						newCargo.setEdgTraceId(cargos[i].getEdgTraceId());
						EdEligibilityCollection col = new EdEligibilityCollection();
						col.setCargo(newCargo);
						EdEligibilityCargo[] cargoArr = (EdEligibilityCargo[])col.select("findByCaseNumEdgTraceId");
						if (cargo == null || cargoArr.length == 0) {
							return false;
						}
					}
				}
			} 
			// Data integrity checks for the payment and effective begin / end dates
			
			// When the payment begin date is not in the effective begin date month,
			// report a data integrity error with the cargo data.
			String sPayBegDate = DateComparisons.getStringYYYYMM(cargo.getPaymentBegDt(), true);
			// Dates are reduced to year-month strings, so only the month matters. A payment
			// starting mid-month against a record starting on the first of that same month passes,
			// while a payment starting in the month before fails.
			String sEffBegDate = DateComparisons.getStringYYYYMM(cargo.getRecBeginDt(), true);
			if (!sPayBegDate.equalsIgnoreCase(sEffBegDate)) {
				EDBCLogger.log("edbc", 7, "Data Intrigity For the Edg Num -- 1 " + cargo.getEdgNum());
				EDBCLogger.log("edbc", 7, " EdgeTraceId -- 1 " + cargo.getEdgTraceId());
				EDBCLogger.log("edbc", 7, " Payment Begin Date -- 1 " + cargo.getPaymentBegDt());
				EDBCLogger.log("edbc", 7, " Payment End Date -- 1 " + cargo.getPaymentEndDt());
				return true;
			}
			// The two end dates must be both null or both set; an end on only one side is a data
			// integrity error.
			if ((cargo.getPaymentEndDt() == null) && (cargo.getRecEndDt() != null)) {
				EDBCLogger.log("edbc", 7, "Data Intrigity For the Edg Num -- 2 " + cargo.getEdgNum());
				EDBCLogger.log("edbc", 7, " EdgeTraceId -- 2 " + cargo.getEdgTraceId());
				EDBCLogger.log("edbc", 7, " Payment Begin Date -- 2 " + cargo.getPaymentBegDt());
				EDBCLogger.log("edbc", 7, " Payment End Date -- 2 " + cargo.getPaymentEndDt());
				return true;
			}
			if ((cargo.getPaymentEndDt() != null) && (cargo.getRecEndDt() == null)) {
				EDBCLogger.log("edbc", 7, "Data Intrigity For the Edg Num -- 3 " + cargo.getEdgNum());
				EDBCLogger.log("edbc", 7, " EdgeTraceId -- 3 " + cargo.getEdgTraceId());
				EDBCLogger.log("edbc", 7, " Payment Begin Date -- 3 " + cargo.getPaymentBegDt());
				EDBCLogger.log("edbc", 7, " Payment End Date -- 3 " + cargo.getPaymentEndDt());
				return true;
			}
			if ((cargo.getPaymentEndDt() == null) && ( cargo.getRecEndDt() == null)) {
				// All good with the Data Validation. Return with the Boolean False.
				return false;
			}
			// If Payment End date and effective end date are not in the same month, return with a data integrity error
			String sPayEndDate = DateComparisons.getStringYYYYMM(cargo.getPaymentEndDt(), true);
			// Both end dates are set here, since every null combination has returned above.
			String sEffEndEndDate = DateComparisons.getStringYYYYMM(cargo.getRecEndDt(), true);
			if (!sPayEndDate.equalsIgnoreCase(sEffEndEndDate)) {
				EDBCLogger.log("edbc", 7, "Data Intrigity For the Edg Num -- 4 " + cargo.getEdgNum());
				EDBCLogger.log("edbc", 7, " EdgeTraceId -- 4 " + cargo.getEdgTraceId());
				EDBCLogger.log("edbc", 7, " Payment Begin Date -- 4 " + cargo.getPaymentBegDt());
				EDBCLogger.log("edbc", 7, " Payment End Date -- 4 " + cargo.getPaymentEndDt());
				return true;
			} 
			
			// if payment Beg date is after the payment End date return with a data integrity error
			if ((cargo.getPaymentEndDt() != null) && 
				(DateComparisons.dateGTDateInTimestamp(cargo.getPaymentBegDt(), cargo.getPaymentEndDt()))){
							EDBCLogger.log("edbc", 7, "Data Intrigity For the Edg Num -- 5 " + cargo.getEdgNum());
							EDBCLogger.log("edbc", 7, " EdgeTraceId -- 5 " + cargo.getEdgTraceId());
							EDBCLogger.log("edbc", 7, " Payment Begin Date -- 5 " + cargo.getPaymentBegDt());
							EDBCLogger.log("edbc", 7, " Payment End Date -- 5 " + cargo.getPaymentEndDt());
							return true;
			}
			// The record's begin must not fall after its end; an open-ended record skips this
			// check.
			if ((cargo.getRecEndDt() != null) && 
				(DateComparisons.dateGTDateInTimestamp(cargo.getRecBeginDt(), cargo.getRecEndDt()))){
								EDBCLogger.log("edbc", 7, "Data Intrigity For the Edg Num -- 6 " + cargo.getEdgNum());
								EDBCLogger.log("edbc", 7, " EdgeTraceId -- 6 " + cargo.getEdgTraceId());
								EDBCLogger.log("edbc", 7, " Payment Begin Date -- 6 " + cargo.getPaymentBegDt());
								EDBCLogger.log("edbc", 7, " Payment End Date -- 6 " + cargo.getPaymentEndDt());
								return true;	
			}
			// isDup is set to true only just before the early return inside the loop, so reaching
			// this line means every check passed and false is returned.
			return isDup;
		}
}
