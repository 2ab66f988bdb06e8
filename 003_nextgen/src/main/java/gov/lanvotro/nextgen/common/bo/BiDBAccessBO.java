/*
 * Provides one set of read, insert and update calls over the issuance code's data-access
 * collections, and converts the framework's checked failures into an IssuanceException after
 * logging the same text through Debug.println. A read wraps the caller's parameter cargo in a
 * one-element array, passes it with a finder name to the collection's select, and casts the result
 * to the typed cargo array. A single-row write first loads the cargo into the collection with
 * setCargo and then calls insert or update. The batch writers add every cargo from a list to one
 * collection and write it in one call; the TC_TRANSACTIONS writer splits its list into inserts and
 * updates using each cargo's isUpdateRequired flag. The class has no fields, so all state lives in
 * the collections the caller passes in or that a few methods create for themselves, and every
 * failure except those in findSSTANFDailyReaderRecords is rethrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiCssDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapPaymentStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiReconciliationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiRefundDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSsiPaymentTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuppServiceDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWcPaymentDetailsCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWppArrearageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWppArrearageFileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWppFundAllocationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossRefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdaAuthReferralsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdaBillingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTrainingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderUtilityGroupCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiRefundDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlTimeLimitTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiCssDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapPaymentStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiReconciliationCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiRefundCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiRefundDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSsiPaymentTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiStFsMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiStMedicaidMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiStTanfMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSuppServiceDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWppArrearageCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWppArrearageFileCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWppFundAllocationCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseCrossRefCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdaAuthReferralsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdaBillingCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcTrainingCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderSdaAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderUtilityGroupCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiRefundDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficeSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProvPayrollCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchFileControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

public class BiDBAccessBO {

	/**
	 * This method reads records from BI_FS_DETAIL table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param fsDetailColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiFsDetailCargo[] readFSDetailTable(String finder, BiFsDetailCargo paramCargo, BiFsDetailCollection fsDetailColl) throws IssuanceException {
		// select takes its arguments as an array, so the one parameter cargo is wrapped in a
		// one-element array. If paramCargo is null, the array is {null}, and what the finder does
		// with that depends on the collection, not on this method.
		BiFsDetailCargo[] params = { paramCargo };
		BiFsDetailCargo[] resultSet = null;
		try 
		{
			// The finder name picks the query, and the cast turns the result into the typed array.
			// A null result survives the cast and is returned as null, so a caller has to handle
			// both null and an empty array.
			resultSet = (BiFsDetailCargo[]) fsDetailColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			// ApplicationException and FrameworkException get separate blocks with identical
			// bodies. Elsewhere in this class they share one multi-catch, which Java allows only
			// when neither type extends the other, so the order of these two blocks has no effect.
			Debug.println("Error reading BI_FS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_FS_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_FS_DETAIL table. Message: " + e.getMessage());
			// The IssuanceException is built from the message text alone, and the caught exception
			// is not passed to it as a cause, so the caller sees only the text prefixed here.
			throw new IssuanceException("Error reading BI_FS_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param fsDetailColl
	 * @throws IssuanceException
	 */
	public void updateFSDetailTable(BiFsDetailCargo cargoToBeUpdated, BiFsDetailCollection fsDetailColl) throws IssuanceException 
	{
		// The update below takes no argument and therefore gets its row from the collection, so
		// the cargo is loaded first. setCargo sits outside the try, so anything it throws reaches
		// the caller without being wrapped.
		fsDetailColl.setCargo(cargoToBeUpdated);
		try {
			// The key used and the columns written are decided inside the collection from the
			// cargo loaded above. This method adds no row-count or existence check of its own.
			fsDetailColl.update();
		} catch (ApplicationException e) {
			// The logged text and the exception text match, so a log line can be traced to the
			// IssuanceException the caller received.
			Debug.println("Error updating BI_FS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_FS_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating BI_FS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_FS_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param cargoToBeInserted
	 * @param fsDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoFSDetailTable(BiFsDetailCargo cargoToBeInserted, BiFsDetailCollection fsDetailColl) throws IssuanceException 
	{
		// The same order as the update above applies: load the cargo, then call the parameterless
		// insert, which writes what the collection holds.
		fsDetailColl.setCargo(cargoToBeInserted);
		try {
			// A failed insert ends here with an IssuanceException, and nothing in this method
			// retries or falls back to an update.
			fsDetailColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_FS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_FS_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_FS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_FS_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method reads records from BI_PAYEE_DETAIL table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param tfDetailColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiPayeeDetailCargo[] readPayeeDetailTable(String finder, BiPayeeDetailCargo paramCargo, BiPayeeDetailCollection tfDetailColl) throws IssuanceException {
		// The cargo is wrapped the same way as in readFSDetailTable, and here it is read through a
		// BiPayeeDetailCollection.
		BiPayeeDetailCargo[] params = { paramCargo };
		BiPayeeDetailCargo[] resultSet = null;
		try 
		{
			// BiPayeeDetailCollection is the same type that insertIntoPayeeDetailTable writes
			// through, so a caller can read and then insert with one collection object.
			resultSet = (BiPayeeDetailCargo[]) tfDetailColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			// Both catch blocks log and rethrow with the same text, so the two failure kinds
			// cannot be told apart from the message alone.
			Debug.println("Error reading BI_TANF_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_TANF_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_TANF_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_TANF_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_TANF_DETAIL table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param tfDetailColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiTanfDetailCargo[] readTANFDetailTable(String finder, BiTanfDetailCargo paramCargo, BiTanfDetailCollection tfDetailColl) throws IssuanceException {
		// The single TANF detail parameter cargo becomes the only element of the argument array
		// for the finder.
		BiTanfDetailCargo[] params = { paramCargo };
		BiTanfDetailCargo[] resultSet = null;
		try 
		{
			// The typed cast expects a BiTanfDetailCargo array, and a different array type from
			// select would fail here with ClassCastException.
			resultSet = (BiTanfDetailCargo[]) tfDetailColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			// A read failure is logged and then rethrown, so the caller never gets a partial array
			// from this method.
			Debug.println("Error reading BI_TANF_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_TANF_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_TANF_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_TANF_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param tfDetailColl
	 * @throws IssuanceException
	 */
	public void updateTANFDetailTable(BiTanfDetailCargo cargoToBeUpdated, BiTanfDetailCollection tfDetailColl) throws IssuanceException 
	{
		// The cargo is placed in the collection before the try, and updateTANFDetailTable and
		// insertIntoTANFDetailTable share this pattern with the FS detail methods.
		tfDetailColl.setCargo(cargoToBeUpdated);
		try {
			// The parameterless update writes the cargo just loaded, and which row it matches is
			// up to the collection.
			tfDetailColl.update();
		} catch (ApplicationException e) {
			// The update failure is logged first and then turned into an IssuanceException that
			// carries the same text.
			Debug.println("Error updating BI_TANF_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_TANF_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating BI_TANF_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_TANF_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param cargoToBeInserted
	 * @param tfDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoTANFDetailTable(BiTanfDetailCargo cargoToBeInserted, BiTanfDetailCollection tfDetailColl) throws IssuanceException 
	{
		// The insert path loads the cargo the same way the update path does, so only the final
		// call differs between the two.
		tfDetailColl.setCargo(cargoToBeInserted);
		try {
			// After setCargo, the insert writes one row from this cargo.
			tfDetailColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_TANF_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_TANF_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_TANF_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_TANF_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method reads records from BI_SUPP_SERVICE_DETAIL table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param tfDetailColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiSuppServiceDetailCargo[] readSuppDetailTable(String finder, BiSuppServiceDetailCargo paramCargo, BiSuppServiceDetailCollection tfDetailColl) throws IssuanceException {
		// The parameter cargo for the supportive-service detail finder is wrapped in a one-element
		// array.
		BiSuppServiceDetailCargo[] params = { paramCargo };
		BiSuppServiceDetailCargo[] resultSet = null;
		try 
		{
			// The collection parameter is named tfDetailColl but is a
			// BiSuppServiceDetailCollection, and the result is cast to that collection's cargo
			// array.
			resultSet = (BiSuppServiceDetailCargo[]) tfDetailColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			// An error in the select is logged with the table name and then rethrown as
			// IssuanceException.
			Debug.println("Error reading BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param tfDetailColl
	 * @throws IssuanceException
	 */
	public void updateSuppDetailTable(BiSuppServiceDetailCargo cargoToBeUpdated, BiSuppServiceDetailCollection tfDetailColl) throws IssuanceException 
	{
		// setCargo comes first because update takes no row argument, and the three
		// supportive-service detail methods share one collection type.
		tfDetailColl.setCargo(cargoToBeUpdated);
		try {
			// A changed row is written by the collection, and no result or count comes back to the
			// caller.
			tfDetailColl.update();
		} catch (ApplicationException e) {
			Debug.println("Error updating BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param cargoToBeInserted
	 * @param tfDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoSuppDetailTable(BiSuppServiceDetailCargo cargoToBeInserted, BiSuppServiceDetailCollection tfDetailColl) throws IssuanceException 
	{
		// The cargo to insert is handed to the collection before insert is called.
		tfDetailColl.setCargo(cargoToBeInserted);
		try {
			// The parameterless insert stores the cargo loaded just above.
			tfDetailColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_SUPP_SERVICE_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method reads records from BI_CSS_DETAIL table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param tfDetailColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiCssDetailCargo[] readCssDetailTable(String finder, BiCssDetailCargo paramCargo, BiCssDetailCollection tfDetailColl) throws IssuanceException {
		// The CSS detail finder gets its single parameter cargo inside a one-element array.
		BiCssDetailCargo[] params = { paramCargo };
		BiCssDetailCargo[] resultSet = null;
		try 
		{
			// The select result is cast to BiCssDetailCargo[]. A null result passes through
			// unchanged, so callers test for null before reading length.
			resultSet = (BiCssDetailCargo[]) tfDetailColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			// The message names the table so that log lines from the many similar readers here can
			// be told apart.
			Debug.println("Error reading BI_CSS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_CSS_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_CSS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_CSS_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param tfDetailColl
	 * @throws IssuanceException
	 */
	public void updateCssDetailTable(BiCssDetailCargo cargoToBeUpdated, BiCssDetailCollection tfDetailColl) throws IssuanceException 
	{
		// The collection is loaded with the cargo to change before the parameterless update runs.
		tfDetailColl.setCargo(cargoToBeUpdated);
		try {
			// The update works on the cargo set on the line above.
			tfDetailColl.update();
		} catch (ApplicationException e) {
			Debug.println("Error updating BI_CSS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_CSS_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating BI_CSS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_CSS_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param cargoToBeInserted
	 * @param tfDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoCssDetailTable(BiCssDetailCargo cargoToBeInserted, BiCssDetailCollection tfDetailColl) throws IssuanceException 
	{
		// The insert for CSS detail follows the same two steps: setCargo, then insert.
		tfDetailColl.setCargo(cargoToBeInserted);
		try {
			// The row written is the cargo loaded into the collection just before this call.
			tfDetailColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_CSS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_CSS_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_CSS_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_CSS_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param issuanceTriggerColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiIssuanceTriggerCargo[] readIssuanceTriggerTable(String finder, BiIssuanceTriggerCargo paramCargo, BiIssuanceTriggerCollection issuanceTriggerColl) throws IssuanceException 
	{
		// The issuance trigger reader wraps its parameter cargo like the other readers, and
		// readIssuanceTriggerForSS repeats these same steps.
		BiIssuanceTriggerCargo[] params = { paramCargo };
		BiIssuanceTriggerCargo[] resultSet = null;
		try 
		{
			// The finder chosen by the caller decides which trigger rows come back, and they are
			// returned as BiIssuanceTriggerCargo[].
			resultSet = (BiIssuanceTriggerCargo[]) issuanceTriggerColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			// Failures while reading the trigger table are logged and rethrown so the caller can
			// stop its run.
			Debug.println("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		}
	}

	/*
	 * Issuance Trigger methods() 
	 */
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param issuanceTriggerColl
	 * @throws IssuanceException
	 */
	public void updateIssuanceTriggerTable(BiIssuanceTriggerCargo cargoToBeUpdated, BiIssuanceTriggerCollection issuanceTriggerColl) throws IssuanceException 
	{
		// This single-row update loads one cargo with setCargo. The list overload of
		// updateIssuanceTriggerTable instead adds several cargos with add before one update.
		issuanceTriggerColl.setCargo(cargoToBeUpdated);
		try {
			// The update writes the one cargo set above.
			issuanceTriggerColl.update();
		} catch (ApplicationException e) {
			Debug.println("Error updating BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeInserted
	 * @param issuanceTriggerColl
	 * @throws IssuanceException
	 */
	public void insertIntoIssuanceTriggerTable(BiIssuanceTriggerCargo cargoToBeInserted, BiIssuanceTriggerCollection issuanceTriggerColl) throws IssuanceException 
	{
		// This single-row insert loads the cargo with setCargo. The List overload with the same
		// name adds a whole batch through add instead.
		issuanceTriggerColl.setCargo(cargoToBeInserted);
		try {
			// Only the cargo loaded just above is inserted by this call.
			issuanceTriggerColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param reconciliationColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiReconciliationCargo[] readReconciliationTable(String finder, BiReconciliationCargo paramCargo, BiReconciliationCollection reconciliationColl) throws IssuanceException {
		// The reconciliation finder receives the caller's cargo as the only element of its
		// argument array.
		BiReconciliationCargo[] params = {paramCargo};
		BiReconciliationCargo[] resultSet = null;
		try {
			// The rows found are returned as BiReconciliationCargo[]. No update method exists here
			// for this table, only read and insert.
			resultSet = (BiReconciliationCargo[])reconciliationColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			// The message text is reused for both the log line and the IssuanceException.
			Debug.println("Error reading BI_RECONCILIATION table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_RECONCILIATION table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_RECONCILIATION table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_RECONCILIATION table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeInserted
	 * @param reconciliationColl
	 * @throws IssuanceException
	 */
	public void insertIntoReconciliationTable(BiReconciliationCargo cargoToBeInserted, BiReconciliationCollection reconciliationColl) throws IssuanceException {
		// The cargo is set on the collection before the insert that writes it.
		reconciliationColl.setCargo(cargoToBeInserted);
		try {
			// This is the parameterless insert form, which is why the catches are
			// ApplicationException and FrameworkException.
			reconciliationColl.insert();
		}catch(ApplicationException e) {
			Debug.println("Error inserting into BI_RECONCILIATION table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_RECONCILIATION table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_RECONCILIATION table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_RECONCILIATION table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param refundColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiRefundCargo[] readRefundTable(String finder, BiRefundCargo paramCargo, BiRefundCollection refundColl) throws IssuanceException {
		// The refund finder is given a one-element array that holds the caller's parameter cargo.
		BiRefundCargo[] params = {paramCargo};
		BiRefundCargo[] resultSet = null;
		try {
			// The result is cast to BiRefundCargo[], and null passes through when select returns
			// nothing.
			resultSet = (BiRefundCargo[])refundColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading BI_REFUND table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_REFUND table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_REFUND table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_REFUND table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeInserted
	 * @param refundColl
	 * @throws IssuanceException
	 */
	public void insertIntoRefundTable(BiRefundCargo cargoToBeInserted, BiRefundCollection refundColl) throws IssuanceException {
		// The cargo is loaded into the collection, and the collection is then passed to its own
		// insert overload below.
		refundColl.setCargo(cargoToBeInserted);
		try {
			// This insert overload takes the collection as its argument, and its failures are
			// GenericRunTimeException and GenericValidationException, which is why those two types
			// are caught here instead of the framework exceptions.
			refundColl.insert(refundColl);
		}catch (GenericRunTimeException e) {
			// The runtime and validation failures are both logged and rethrown with the same text,
			// so the caller sees one exception type.
			Debug.println("Error inserting into BI_REFUND table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_REFUND table. Message: " + e.getMessage());
		} catch (GenericValidationException e) {
			Debug.println("Error inserting into BI_REFUND table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_REFUND table. Message: " + e.getMessage());
		}
	}
 
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param refundDetailColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiRefundDetailCargo[] readRefundDetailTable(String finder, BiRefundDetailCargo paramCargo, BiRefundDetailCollection refundDetailColl) throws IssuanceException {
		// The refund detail finder receives the single parameter cargo wrapped in an array.
		BiRefundDetailCargo[] params = {paramCargo};
		BiRefundDetailCargo[] resultSet = null;
		try {
			// The rows come back as BiRefundDetailCargo[], and readRefundDetailView reads a
			// separate view type.
			resultSet = (BiRefundDetailCargo[])refundDetailColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading BI_REFUND_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_REFUND_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_REFUND_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_REFUND_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param refundDetailColl
	 * @throws IssuanceException
	 */
	public void updateRefundDetailTable(BiRefundDetailCargo cargoToBeUpdated, BiRefundDetailCollection refundDetailColl) throws IssuanceException {
		// The cargo is loaded before the parameterless update that writes it.
		refundDetailColl.setCargo(cargoToBeUpdated);
		try {
			// The refund detail update uses the ApplicationException and FrameworkException form,
			// unlike insertIntoRefundTable.
			refundDetailColl.update();
		}catch(ApplicationException e) {
			Debug.println("Error updating BI_REFUND_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_REFUND_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating BI_REFUND_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_REFUND_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeInserted
	 * @param refundDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoRefuntDetailTable(BiRefundDetailCargo cargoToBeInserted, BiRefundDetailCollection refundDetailColl) throws IssuanceException {
		// This method is spelled insertIntoRefuntDetailTable, and callers must use that exact
		// name. It loads the cargo, then inserts it.
		refundDetailColl.setCargo(cargoToBeInserted);
		try {
			// The parameterless insert writes the cargo loaded on the line above.
			refundDetailColl.insert();
		}catch(ApplicationException e) {
			Debug.println("Error inserting into BI_REFUND_DETAIL. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_REFUND_DETAIL. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_REFUND_DETAIL. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_REFUND_DETAIL. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param warrantDetailColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiWarrantDetailCargo[] readWarrantDetailTable(String finder, BiWarrantDetailCargo paramCargo, BiWarrantDetailCollection warrantDetailColl) throws IssuanceException {
		// The warrant detail finder takes its parameter cargo in a one-element array.
		BiWarrantDetailCargo[] params = {paramCargo};
		BiWarrantDetailCargo[] resultSet = null;
		try {
			// The result is cast to BiWarrantDetailCargo[]. readWarrantTablesView reads a separate
			// view cargo.
			resultSet = (BiWarrantDetailCargo[])warrantDetailColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading BI_WARRANT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WARRANT_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_WARRANT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WARRANT_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param warrantDetailColl
	 * @throws IssuanceException
	 */
	public void updateWarrantDetailTable(BiWarrantDetailCargo cargoToBeUpdated, BiWarrantDetailCollection warrantDetailColl) throws IssuanceException {
		// The cargo is loaded into the collection, which is then passed to its own update
		// overload.
		warrantDetailColl.setCargo(cargoToBeUpdated);
		try {
			// update with the collection as its argument reports GenericRunTimeException and
			// GenericValidationException, so the catch list follows that overload rather than the
			// framework types.
			warrantDetailColl.update(warrantDetailColl);
		}catch (GenericRunTimeException e) {
			Debug.println("Error updating BI_WARRANT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WARRANT_DETAIL table. Message: " + e.getMessage());
		} catch (GenericValidationException e) {
			Debug.println("Error updating BI_WARRANT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WARRANT_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeInserted
	 * @param warrantDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoWarrantDetailTable(BiWarrantDetailCargo cargoToBeInserted, BiWarrantDetailCollection warrantDetailColl) throws IssuanceException {
		// The warrant detail insert uses the same two steps as the update above it: setCargo, then
		// the overload that takes the collection.
		warrantDetailColl.setCargo(cargoToBeInserted);
		try {
			// Failures here are the runtime and validation types caught below, and both become
			// IssuanceException.
			warrantDetailColl.insert(warrantDetailColl);
		}catch(GenericRunTimeException e) {
			Debug.println("Error inserting into BI_WARRANT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WARRANT_DETAIL table. Message: " + e.getMessage());
		} catch (GenericValidationException e) {
			Debug.println("Error inserting into BI_WARRANT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WARRANT_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param warrantPayeeDetailColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiWarrantPayeeDetailCargo[] readWarrantPayeeDetail(String finder, BiWarrantPayeeDetailCargo paramCargo, BiWarrantPayeeDetailCollection warrantPayeeDetailColl) throws IssuanceException {
		// The warrant payee detail finder receives one cargo wrapped in an array.
		BiWarrantPayeeDetailCargo[] params = {paramCargo};
		BiWarrantPayeeDetailCargo[] resultSet = null;
		try {
			// The cast yields BiWarrantPayeeDetailCargo[], and a null result is returned as null.
			resultSet = (BiWarrantPayeeDetailCargo[])warrantPayeeDetailColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param warrantPayeeDetailColl
	 * @throws IssuanceException
	 */
	public void updateWarrantPayeeDetailTable(BiWarrantPayeeDetailCargo cargoToBeUpdated, BiWarrantPayeeDetailCollection warrantPayeeDetailColl) throws IssuanceException {
		// The cargo is loaded before the collection is passed to its update overload.
		warrantPayeeDetailColl.setCargo(cargoToBeUpdated);
		try {
			// This update overload is the one whose failures are GenericRunTimeException and
			// GenericValidationException.
			warrantPayeeDetailColl.update(warrantPayeeDetailColl);
		}catch (GenericRunTimeException e) {
			Debug.println("Error updating BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
		} catch (GenericValidationException e) {
			Debug.println("Error updating BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeInserted
	 * @param warrantPayeeDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoWarrantPayeeDetailTable(BiWarrantPayeeDetailCargo cargoToBeInserted, BiWarrantPayeeDetailCollection warrantPayeeDetailColl) throws IssuanceException {
		// Unlike the update above, the payee detail insert uses the parameterless insert, so its
		// catches are the framework types.
		warrantPayeeDetailColl.setCargo(cargoToBeInserted);
		try {
			// Inserts the cargo set on the line before.
			warrantPayeeDetailColl.insert();
		}catch(ApplicationException e) {
			Debug.println("Error inserting into BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WARRANT_PAYEE_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param warrantPaymentDetailColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiWarrantPaymentDetailCargo[] readWarrantPaymentDetailTable(String finder, BiWarrantPaymentDetailCargo paramCargo, BiWarrantPaymentDetailCollection warrantPaymentDetailColl) throws IssuanceException {
		// The warrant payment detail finder receives the parameter cargo wrapped in an array.
		BiWarrantPaymentDetailCargo[] params = {paramCargo};
		BiWarrantPaymentDetailCargo[] resultSet = null;
		try {
			// The select result is cast to BiWarrantPaymentDetailCargo[].
			resultSet = (BiWarrantPaymentDetailCargo[])warrantPaymentDetailColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param warrantPaymentDetailColl
	 * @throws IssuanceException
	 */
	public void updateWarrantPaymentDetailTable(BiWarrantPaymentDetailCargo cargoToBeUpdated, BiWarrantPaymentDetailCollection warrantPaymentDetailColl) throws IssuanceException {
		// The cargo is loaded before the collection is passed to its own update overload.
		warrantPaymentDetailColl.setCargo(cargoToBeUpdated);
		try {
			// The runtime and validation exception types caught below come from this overload.
			warrantPaymentDetailColl.update(warrantPaymentDetailColl);
		}catch (GenericRunTimeException e) {
			Debug.println("Error updating BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
		} catch (GenericValidationException e) {
			Debug.println("Error updating BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeInserted
	 * @param warrantPaymentDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoWarrantPaymentDetailTable(BiWarrantPaymentDetailCargo cargoToBeInserted, BiWarrantPaymentDetailCollection warrantPaymentDetailColl) throws IssuanceException {
		// The insert for payment detail uses the parameterless form, so it catches
		// ApplicationException and FrameworkException.
		warrantPaymentDetailColl.setCargo(cargoToBeInserted);
		try {
			// The row written is the cargo loaded above.
			warrantPaymentDetailColl.insert();
		}catch(ApplicationException e) {
			Debug.println("Error inserting into BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WARRANT_PAYMENT_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param rpEligDetailsCollection
	 * @return
	 * @throws IssuanceException
	 */
	public VRpEligDetailsCargo[] readVRpEligDetailsTable(String finder, VRpEligDetailsCargo paramCargo, VRpEligDetailsCollection rpEligDetailsCollection) throws IssuanceException {
		// The eligibility details view reader wraps its VRpEligDetailsCargo parameter for the
		// finder.
		VRpEligDetailsCargo[] params = {paramCargo};
		VRpEligDetailsCargo[] resultSet = null;
		try {
			// This is read-only access, and the view cargos come back as VRpEligDetailsCargo[].
			resultSet = (VRpEligDetailsCargo[])rpEligDetailsCollection.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading V_RP_ELIG_DETAILS table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_RP_ELIG_DETAILS table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading V_RP_ELIG_DETAILS table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_RP_ELIG_DETAILS table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param providerParyllColl
	 * @return
	 * @throws IssuanceException
	 */
	public VPmProvPayrollCargo[] readProvServicesTable(String finder, VPmProvPayrollCargo paramCargo, VPmProvPayrollCollection providerParyllColl) throws IssuanceException {
		// Despite its name, this reader goes through VPmProvPayrollCollection and returns payroll
		// view cargos. readProviderServicesTable is the one that returns PmProviderServicesCargo.
		VPmProvPayrollCargo[] params = {paramCargo};
		VPmProvPayrollCargo[] resultSet = null;
		try {
			// The cast expects VPmProvPayrollCargo[] from the payroll view finder.
			resultSet = (VPmProvPayrollCargo[])providerParyllColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading V_PM_PROV_PAYROLL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_PM_PROV_PAYROLL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading V_PM_PROV_PAYROLL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_PM_PROV_PAYROLL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param provMasterColl
	 * @return
	 * @throws IssuanceException
	 */
	public PmProvidersCargo[] readProvMasterTable(String finder, PmProvidersCargo paramCargo, PmProvidersCollection provMasterColl) throws IssuanceException {
		// The provider master reader passes one PmProvidersCargo to the finder.
		PmProvidersCargo[] params = {paramCargo};
		PmProvidersCargo[] resultSet = null;
		try {
			// The matching provider rows come back as PmProvidersCargo[], or null if select
			// returns null.
			resultSet = (PmProvidersCargo[])provMasterColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading PM_PROVIDERS table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading PM_PROVIDERS table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading PM_PROVIDERS table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading PM_PROVIDERS table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param dcIndvColl
	 * @return
	 * @throws IssuanceException
	 */
	public DcIndvCargo[] readDCIndvTable(String finder, DcIndvCargo paramCargo, DcIndvCollection dcIndvColl) throws IssuanceException {
		// The individual reader wraps its DcIndvCargo parameter in a one-element array.
		DcIndvCargo[] params = {paramCargo};
		DcIndvCargo[] resultSet = null;
		try {
			// The finder selects individual rows, which are cast to DcIndvCargo[].
			resultSet = (DcIndvCargo[])dcIndvColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading DC_INDV table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading DC_INDV table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading DC_INDV table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading DC_INDV table. Message: " + e.getMessage());
		}
	}
	
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param cvDcMciIndvColl
	 * @return
	 * @throws IssuanceException
	 */
	public CvDcMciIndvCargo[] readCvDcMciIndvTable(String finder, CvDcMciIndvCargo paramCargo, CvDcMciIndvCollection cvDcMciIndvColl) throws IssuanceException {
		// The cross-reference individual reader passes its parameter cargo in an array of length
		// one.
		CvDcMciIndvCargo[] params = {paramCargo};
		CvDcMciIndvCargo[] resultSet = null;
		try {
			// The result is cast to CvDcMciIndvCargo[].
			resultSet = (CvDcMciIndvCargo[])cvDcMciIndvColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading CV_DC_MCI_INDV table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading CV_DC_MCI_INDV table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading CV_DC_MCI_INDV table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading CV_DC_MCI_INDV table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param refundDetailViewColl
	 * @return
	 * @throws IssuanceException
	 */
	public VBiRefundDetailCargo[] readRefundDetailView(String finder, VBiRefundDetailCargo paramCargo, VBiRefundDetailCollection refundDetailViewColl) throws IssuanceException {
		// The refund detail view reader wraps its VBiRefundDetailCargo for the finder.
		VBiRefundDetailCargo[] params = {paramCargo};
		VBiRefundDetailCargo[] resultSet = null;
		try {
			// The view rows come back as VBiRefundDetailCargo[], separate from the table reader
			// readRefundDetailTable.
			resultSet = (VBiRefundDetailCargo[])refundDetailViewColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading V_BI_REFUND_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_BI_REFUND_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading V_BI_REFUND_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_BI_REFUND_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param warrantViewColl
	 * @return
	 * @throws IssuanceException
	 */
	public VBiWarrantDetailCargo[] readWarrantTablesView(String finder, VBiWarrantDetailCargo paramCargo, VBiWarrantDetailCollection warrantViewColl) throws IssuanceException {
		// The warrant view reader wraps its parameter cargo like every other single-cargo reader.
		VBiWarrantDetailCargo[] params = {paramCargo};
		VBiWarrantDetailCargo[] resultSet = null;
		try {
			// The result is cast to VBiWarrantDetailCargo[]. readWarrantDetailTable covers the
			// underlying table.
			resultSet = (VBiWarrantDetailCargo[])warrantViewColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading V_BI_WARRANT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_BI_WARRANT_DETAIL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading V_BI_WARRANT_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_BI_WARRANT_DETAIL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param indvEligibilityColl
	 * @return
	 * @throws IssuanceException
	 */
	public EdIndvEligibilityCargo[] readIndvEligibilityTable(String finder, EdIndvEligibilityCargo paramCargo, EdIndvEligibilityCollection indvEligibilityColl) throws IssuanceException {
		// The individual eligibility reader sends one EdIndvEligibilityCargo to the finder.
		EdIndvEligibilityCargo[] params = {paramCargo};
		EdIndvEligibilityCargo[] resultSet = null;
		try {
			// The rows are returned as EdIndvEligibilityCargo[].
			resultSet = (EdIndvEligibilityCargo[])indvEligibilityColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading ED_INDV_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error reading ED_INDV_ELIGIBILITY. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading ED_INDV_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error reading ED_INDV_ELIGIBILITY. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param eligibilityColl
	 * @return
	 * @throws IssuanceException
	 */
	public EdEligibilityCargo[] readEligibilityTable(String finder, EdEligibilityCargo paramCargo, EdEligibilityCollection eligibilityColl) throws IssuanceException {
		// The eligibility reader wraps an EdEligibilityCargo. readEligibilityForSsIssuance uses
		// the same collection type with a payment details cargo as the parameter instead.
		EdEligibilityCargo[] params = {paramCargo};
		EdEligibilityCargo[] resultSet = null;
		try {
			// The finder result is cast to EdEligibilityCargo[]. getSSIAuthorizedEligRecords casts
			// results from the same collection type to EdEligibilityCustomCargo[].
			resultSet = (EdEligibilityCargo[])eligibilityColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param eligibilityColl
	 * @return
	 * @throws IssuanceException
	 */
	public EdEmerAssistCargo[] readEdEmerAssistTable(String finder, EdEmerAssistCargo paramCargo, EdEmerAssistCollection eligibilityColl) throws IssuanceException {
		// The collection parameter is named eligibilityColl but is an EdEmerAssistCollection, and
		// the parameter cargo is wrapped for it.
		EdEmerAssistCargo[] params = {paramCargo};
		EdEmerAssistCargo[] resultSet = null;
		try {
			// The emergency assistance rows are cast to EdEmerAssistCargo[].
			resultSet = (EdEmerAssistCargo[])eligibilityColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error Reading ED_EMER_ASSIST. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_EMER_ASSIST. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading ED_EMER_ASSIST. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_EMER_ASSIST. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param dcCaseColl
	 * @return
	 * @throws IssuanceException
	 */
	public DcCasesCargo[] readDCCasesTable(String finder, DcCasesCargo paramCargo, DcCasesCollection dcCaseColl) throws IssuanceException {
		// The case reader wraps its DcCasesCargo parameter for the finder.
		DcCasesCargo[] params = {paramCargo};
		DcCasesCargo[] resultSet = null;
		try {
			// The case rows come back as DcCasesCargo[].
			resultSet = (DcCasesCargo[])dcCaseColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading DC_CASES. Message: " + e.getMessage());
			throw new IssuanceException("Error reading DC_CASES. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading DC_CASES. Message: " + e.getMessage());
			throw new IssuanceException("Error reading DC_CASES. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param payeeColl
	 * @return
	 * @throws IssuanceException
	 */
	public DcPayeeCargo[] readDCPayeeTable(String finder, DcPayeeCargo paramCargo, DcPayeeCollection payeeColl) throws IssuanceException {
		// The payee reader passes one DcPayeeCargo to the finder.
		DcPayeeCargo[] params = {paramCargo};
		DcPayeeCargo[] resultSet = null;
		try {
			// The cast yields DcPayeeCargo[]. readPrimaryPayeeTable reads primary payees through a
			// separate collection.
			resultSet = (DcPayeeCargo[])payeeColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading DC_PAYEE. Message:" + e.getMessage());
			throw new IssuanceException("Error reading DC_PAYEE. Message:" + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading DC_PAYEE. Message:" + e.getMessage());
			throw new IssuanceException("Error reading DC_PAYEE. Message:" + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param primaryPayeeColl
	 * @return
	 * @throws IssuanceException
	 */
	public DcPrimaryPayeeCargo[] readPrimaryPayeeTable(String finder, DcPrimaryPayeeCargo paramCargo, DcPrimaryPayeeCollection primaryPayeeColl) throws IssuanceException {
		// The primary payee reader wraps its parameter cargo in a one-element array.
		DcPrimaryPayeeCargo[] params = {paramCargo};
		DcPrimaryPayeeCargo[] resultSet = null;
		try {
			// The result is cast to DcPrimaryPayeeCargo[].
			resultSet = (DcPrimaryPayeeCargo[])primaryPayeeColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading DC_PRIMARY_PAYEE. Message: " + e.getMessage());
			throw new IssuanceException("Error reading DC_PRIMARY_PAYEE. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading DC_PRIMARY_PAYEE. Message: " + e.getMessage());
			throw new IssuanceException("Error reading DC_PRIMARY_PAYEE. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param cdcAsgnmntsColl
	 * @return
	 * @throws IssuanceException
	 */
	public PmProviderCdcAsgnmntsCargo[] readCDCAsgnmntsTable(String finder, PmProviderCdcAsgnmntsCargo paramCargo, PmProviderCdcAsgnmntsCollection cdcAsgnmntsColl) throws IssuanceException {
		// The provider CDC assignment reader names its local returnSet rather than resultSet, but
		// it follows the same steps.
		PmProviderCdcAsgnmntsCargo[] params = {paramCargo};
		PmProviderCdcAsgnmntsCargo[] returnSet = null;
		try {
			// The assignment rows are cast to PmProviderCdcAsgnmntsCargo[].
			returnSet = (PmProviderCdcAsgnmntsCargo[]) cdcAsgnmntsColl.select(finder, params);
			return returnSet;
		}catch (ApplicationException e) {
			Debug.println("Error Reading PM_PROVIDER_CDC_ASGNMNTS table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading PM_PROVIDER_CDC_ASGNMNTS table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading PM_PROVIDER_CDC_ASGNMNTS table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading PM_PROVIDER_CDC_ASGNMNTS table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param inTriggerColl
	 * @return
	 * @throws IssuanceException
	 */
	public InTriggerTableCargo[] readINTriggerTable(String finder, InTriggerTableCargo paramCargo, InTriggerTableCollection inTriggerColl) throws IssuanceException {
		// The trigger table reader wraps its InTriggerTableCargo for the finder.
		InTriggerTableCargo[] params = {paramCargo};
		InTriggerTableCargo[] returnSet = null;
		try {
			// The result is cast to InTriggerTableCargo[], and null passes through unchanged.
			returnSet = (InTriggerTableCargo[]) inTriggerColl.select(finder, params);
			return returnSet;
		}catch(ApplicationException e) {
			Debug.println("Error Reading IN_TRIGGER_TABLE. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading IN_TRIGGER_TABLE. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading IN_TRIGGER_TABLE. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading IN_TRIGGER_TABLE. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param inTriggerColl
	 * @throws IssuanceException
	 */
	public void updateINTriggerTable(InTriggerTableCargo cargoToBeUpdated, InTriggerTableCollection inTriggerColl) throws IssuanceException {
		// The trigger cargo is loaded before the parameterless update writes it.
		inTriggerColl.setCargo(cargoToBeUpdated);
		try {
			// Writes the cargo set above, and any checked framework failure becomes
			// IssuanceException.
			inTriggerColl.update();
		} catch (ApplicationException e) {
			Debug.println("Error updating IN_TRIGGER_TABLE. Message:" + e.getMessage());
			throw new IssuanceException("Error updating IN_TRIGGER_TABLE. Message:" + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating IN_TRIGGER_TABLE. Message:" + e.getMessage());
			throw new IssuanceException("Error updating IN_TRIGGER_TABLE. Message:" + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeInserted
	 * @param inTriggerColl
	 * @throws IssuanceException
	 */
	public void insertIntoINTriggerTable(InTriggerTableCargo cargoToBeInserted, InTriggerTableCollection inTriggerColl) throws IssuanceException {
		// The insert path loads the cargo the same way the update path does.
		inTriggerColl.setCargo(cargoToBeInserted);
		try {
			// Inserts the one cargo just loaded into the collection.
			inTriggerColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into IN_TRIGGER_TABLE table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into IN_TRIGGER_TABLE table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into IN_TRIGGER_TABLE table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into IN_TRIGGER_TABLE table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param provAddrColl
	 * @return
	 * @throws IssuanceException
	 */
	public PmProviderAddressesCargo[] readProvAddrTable(String finder, PmProviderAddressesCargo paramCargo, PmProviderAddressesCollection provAddrColl) throws IssuanceException {
		// The provider address reader wraps its parameter cargo for the finder.
		PmProviderAddressesCargo[] params = {paramCargo};
		PmProviderAddressesCargo[] returnSet = null;
		try {
			// The address rows come back as PmProviderAddressesCargo[].
			returnSet = (PmProviderAddressesCargo[])provAddrColl.select(finder, params);
			return returnSet;
		}catch (ApplicationException e) {
			Debug.println("Error Reading PM_PROVIDER_ADDRESSES. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading PM_PROVIDER_ADDRESSES. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading PM_PROVIDER_ADDRESSES. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading PM_PROVIDER_ADDRESSES. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param caseIndvColl
	 * @return
	 * @throws IssuanceException
	 */
	public DcCaseIndividualCargo[] readDCCaseIndvTable(String finder, DcCaseIndividualCargo paramCargo, DcCaseIndividualCollection caseIndvColl) throws IssuanceException {
		// The case individual reader sends one DcCaseIndividualCargo to the finder.
		// readDCCaseIndvView reads the related view instead.
		DcCaseIndividualCargo[] params = {paramCargo};
		DcCaseIndividualCargo[] returnSet = null;
		try {
			// The result is cast to DcCaseIndividualCargo[].
			returnSet = (DcCaseIndividualCargo[]) caseIndvColl.select(finder, params);
			return returnSet;
		}catch (ApplicationException e) {
			Debug.println("Error Reading DC_CASE_INDIVIDUAL table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading DC_CASE_INDIVIDUAL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading DC_CASE_INDIVIDUAL table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading DC_CASE_INDIVIDUAL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param CDCAuthColl
	 * @return
	 * @throws IssuanceException
	 */
	public EdIndvCdcServiceAuthCargo[] readCDCAuthTable(String finder, EdIndvCdcServiceAuthCargo paramCargo, EdIndvCdcServiceAuthCollection CDCAuthColl) throws IssuanceException {
		// The CDC service authorization reader wraps its parameter cargo, and the collection
		// parameter is named CDCAuthColl as it stands.
		EdIndvCdcServiceAuthCargo[] params = {paramCargo};
		EdIndvCdcServiceAuthCargo[] returnSet = null;
		try {
			// The authorization rows are cast to EdIndvCdcServiceAuthCargo[].
			returnSet = (EdIndvCdcServiceAuthCargo[]) CDCAuthColl.select(finder, params);
			return returnSet;
		}catch (ApplicationException e) {
			Debug.println("Error Reading ED_INDV_CDC_SERVICE_AUTH table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_INDV_CDC_SERVICE_AUTH table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading ED_INDV_CDC_SERVICE_AUTH table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_INDV_CDC_SERVICE_AUTH table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param officeSearchColl
	 * @return
	 * @throws IssuanceException
	 */
	public VMoOfficeSearchCargo[] readVMoOfficeSearchView(String finder, VMoOfficeSearchCargo paramCargo, VMoOfficeSearchCollection officeSearchColl) throws IssuanceException {
		// The office search view reader passes its VMoOfficeSearchCargo in a one-element array.
		VMoOfficeSearchCargo[] params = {paramCargo};
		VMoOfficeSearchCargo[] returnSet = null;
		try {
			// The view rows come back as VMoOfficeSearchCargo[]. This method never writes to the
			// view.
			returnSet = (VMoOfficeSearchCargo[]) officeSearchColl.select(finder, params);
			return returnSet;
		}catch (ApplicationException e) {
			Debug.println("Error Reading V_MO_OFFICE_SEARCH view. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading V_MO_OFFICE_SEARCH view. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading V_MO_OFFICE_SEARCH view. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading V_MO_OFFICE_SEARCH view. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param caseCrossRefColl
	 * @return
	 * @throws IssuanceException
	 */
	public CvCaseCrossRefCargo[] readCvCaseCrossRefTable(String finder, CvCaseCrossRefCargo paramCargo, CvCaseCrossRefCollection caseCrossRefColl) throws IssuanceException {
		// The case cross-reference reader wraps its parameter cargo for the finder.
		CvCaseCrossRefCargo[] params = {paramCargo};
		CvCaseCrossRefCargo[] returnSet = null;
		try {
			// The result is cast to CvCaseCrossRefCargo[].
			returnSet = (CvCaseCrossRefCargo[]) caseCrossRefColl.select(finder, params);
			return returnSet;
		}catch (ApplicationException e) {
			Debug.println("Error Reading CV_CASE_CROSS_REF table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading CV_CASE_CROSS_REF table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading CV_CASE_CROSS_REF table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading CV_CASE_CROSS_REF table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param eligibilityIndvColl
	 * @return
	 * @throws IssuanceException
	 */
	public VEdEligibilityIndvCargo[] readEligibilityIndvView(String finder, VEdEligibilityIndvCargo paramCargo, VEdEligibilityIndvCollection eligibilityIndvColl) throws IssuanceException {
		// The eligibility individual view reader passes one VEdEligibilityIndvCargo.
		VEdEligibilityIndvCargo[] params = {paramCargo};
		VEdEligibilityIndvCargo[] returnSet = null;
		try {
			// The view rows come back as VEdEligibilityIndvCargo[].
			returnSet = (VEdEligibilityIndvCargo[]) eligibilityIndvColl.select(finder, params);
			return returnSet;
		}catch (ApplicationException e) {
			Debug.println("Error Reading V_ED_ELIGIBILITY_INDV view. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading V_ED_ELIGIBILITY_INDV view. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading V_ED_ELIGIBILITY_INDV view. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading V_ED_ELIGIBILITY_INDV view. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param ssiPaymentTriggerColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiSsiPaymentTriggerCargo[] readSSIPaymentTriggerTable(String finder, BiSsiPaymentTriggerCargo paramCargo, BiSsiPaymentTriggerCollection ssiPaymentTriggerColl) throws IssuanceException {
		// The SSI payment trigger reader wraps its parameter cargo like the other readers.
		BiSsiPaymentTriggerCargo[] params = {paramCargo};
		BiSsiPaymentTriggerCargo[] returnSet = null;
		try {
			// The result is cast to BiSsiPaymentTriggerCargo[]. The update and insert below write
			// through the same collection type.
			returnSet = (BiSsiPaymentTriggerCargo[]) ssiPaymentTriggerColl.select(finder, params);
			return returnSet;
		}catch (ApplicationException e) {
			Debug.println("Error Reading BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
		}
	}
	
	/**
	 *  
	 * @param cargoToBeUpdated
	 * @param ssiPaymentTriggerColl
	 * @throws IssuanceException
	 */
	public void updateSSIPaymentTriggerTable(BiSsiPaymentTriggerCargo cargoToBeUpdated, BiSsiPaymentTriggerCollection ssiPaymentTriggerColl) throws IssuanceException 
	{
		// The SSI trigger cargo is loaded before the parameterless update.
		ssiPaymentTriggerColl.setCargo(cargoToBeUpdated);
		try {
			// Writes the cargo set above, and both framework failures are rethrown.
			ssiPaymentTriggerColl.update();
		} catch (ApplicationException e) {
			Debug.println("Error updating BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
		}
	}

	/**
	 *  
	 * @param cargoToBeInserted
	 * @param ssiPaymentTriggerColl
	 * @throws IssuanceException
	 */
	public void insertIntoSSIPaymentTriggerTable(BiSsiPaymentTriggerCargo cargoToBeInserted, BiSsiPaymentTriggerCollection ssiPaymentTriggerColl) throws IssuanceException {
		// The cargo is loaded for the parameterless insert.
		ssiPaymentTriggerColl.setCargo(cargoToBeInserted);
		try {
			// Inserts the single SSI trigger cargo loaded on the previous line.
			ssiPaymentTriggerColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramsCargo
	 * @param vDcCaseIndvColl
	 * @return
	 * @throws IssuanceException
	 */
	public VDcCaseIndvDetailsCargo[] readVDcCaseIndvDetailsView(String finder, VDcCaseIndvDetailsCargo paramsCargo, VDcCaseIndvDetailsCollection vDcCaseIndvColl) throws IssuanceException 
	{
		// The case individual details view reader wraps its parameter cargo, named paramsCargo
		// here.
		VDcCaseIndvDetailsCargo[] params = { paramsCargo };
		VDcCaseIndvDetailsCargo[] resultSet   = null;
		try 
		{
			// The result is cast to VDcCaseIndvDetailsCargo[].
			resultSet = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println(" Error Reading BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println(" Error Reading BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading BI_SSI_PAYMENT_TRIGGER table. Message: " + e.getMessage());
		}
	}
	
	/**
	 *  
	 * @param cargoToBeInserted
	 * @param payeeDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoPayeeDetailTable(BiPayeeDetailCargo cargoToBeInserted, BiPayeeDetailCollection payeeDetailColl) throws IssuanceException {
		// The cargo is loaded before the collection is passed to its own insert overload.
		payeeDetailColl.setCargo(cargoToBeInserted);
		try {
			// Only ApplicationException is caught here, so any other exception from this insert
			// overload reaches the caller exactly as thrown.
			payeeDetailColl.insert(payeeDetailColl);
		} catch (ApplicationException e) {
			// The insert failure is logged and rethrown with the payee detail table in the text.
			Debug.println("Error inserting into BI_PAYEE_DETAIL table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_PAYEE_DETAIL table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param finder
	 * @param paramsCargo
	 * @param edgAsgnmntsColl
	 * @return
	 * @throws IssuanceException
	 */
	public PmProviderEdgAsgnmntsCargo[] readProvEdgAsgnmntsTable(String finder, PmProviderEdgAsgnmntsCargo paramsCargo, PmProviderEdgAsgnmntsCollection edgAsgnmntsColl) throws IssuanceException 
	{
		// The provider EDG assignment reader wraps its parameter cargo for the finder.
		PmProviderEdgAsgnmntsCargo[] params = { paramsCargo };
		PmProviderEdgAsgnmntsCargo[] resultSet   = null;
		try 
		{
			// The rows are cast to PmProviderEdgAsgnmntsCargo[]. The update below writes through
			// the same collection type.
			resultSet = (PmProviderEdgAsgnmntsCargo[]) edgAsgnmntsColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println(" Error Reading PM_PROVIDER_EDG_ASGNMNTS table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading PM_PROVIDER_EDG_ASGNMNTS table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println(" Error Reading PM_PROVIDER_EDG_ASGNMNTS table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading PM_PROVIDER_EDG_ASGNMNTS table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param edgAsgnmntsColl
	 * @throws IssuanceException
	 */
	public void updateProvEdgAsgnmntsTable(PmProviderEdgAsgnmntsCargo cargoToBeUpdated, PmProviderEdgAsgnmntsCollection edgAsgnmntsColl) throws IssuanceException {
		// The cargo is loaded, then the collection is passed to its own update overload.
		edgAsgnmntsColl.setCargo(cargoToBeUpdated);
		try {
			// This overload reports GenericRunTimeException and GenericValidationException, which
			// are the types caught below.
			edgAsgnmntsColl.update(edgAsgnmntsColl);
		}catch (GenericRunTimeException e) {
			Debug.println("Error updating PM_PROVIDER_EDG_ASGNMNTS table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating PM_PROVIDER_EDG_ASGNMNTS table. Message: " + e.getMessage());
		} catch (GenericValidationException e) {
			Debug.println("Error updating PM_PROVIDER_EDG_ASGNMNTS table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating PM_PROVIDER_EDG_ASGNMNTS table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param finder
	 * @param paramsCargo
	 * @param empCasesColl
	 * @return
	 * @throws IssuanceException
	 */
	public MoEmployeeCasesCargo[] readMOEmpCasesTable(String finder, MoEmployeeCasesCargo paramsCargo, MoEmployeeCasesCollection empCasesColl) throws IssuanceException 
	{
		// The employee cases reader sends one MoEmployeeCasesCargo to the finder.
		MoEmployeeCasesCargo[] params = { paramsCargo };
		MoEmployeeCasesCargo[] resultSet   = null;
		try 
		{
			// The result is cast to MoEmployeeCasesCargo[]. No write method exists here for this
			// table.
			resultSet = (MoEmployeeCasesCargo[]) empCasesColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println(" Error Reading MO_EMPLOYEE_CASES table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading MO_EMPLOYEE_CASES table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println(" Error Reading MO_EMPLOYEE_CASES table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading MO_EMPLOYEE_CASES table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramsCargo
	 * @param sdaBillingColl
	 * @return
	 * @throws IssuanceException
	 */
	public InSdaBillingCargo[] readSDABillingTable(String finder, InSdaBillingCargo paramsCargo, InSdaBillingCollection sdaBillingColl) throws IssuanceException {
		// The SDA billing reader wraps its parameter cargo in a one-element array.
		InSdaBillingCargo[] params = { paramsCargo };
		InSdaBillingCargo[] resultSet   = null;
		try 
		{
			// The billing rows come back as InSdaBillingCargo[].
			resultSet = (InSdaBillingCargo[]) sdaBillingColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println(" Error Reading IN_SDA_BILLING table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading IN_SDA_BILLING table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println(" Error Reading IN_SDA_BILLING table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading IN_SDA_BILLING table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param sdaBillingColl
	 * @throws IssuanceException
	 */
	public void updateSDABillingTable(InSdaBillingCargo cargoToBeUpdated, InSdaBillingCollection sdaBillingColl) throws IssuanceException {
		// The billing cargo is loaded, then passed with the collection to its update overload.
		sdaBillingColl.setCargo(cargoToBeUpdated);
		try {
			// The runtime and validation exception types caught below come from this overload.
			sdaBillingColl.update(sdaBillingColl);
		}catch (GenericRunTimeException e) {
			Debug.println("Error updating IN_SDA_BILLING table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating IN_SDA_BILLING table. Message: " + e.getMessage());
		} catch (GenericValidationException e) {
			Debug.println("Error updating IN_SDA_BILLING table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating IN_SDA_BILLING table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramsCargo
	 * @param sdaProvAsgnmntColl
	 * @return
	 * @throws IssuanceException
	 */
	public PmProviderSdaAsgnmntsCargo[] readSDAProvAsgnmntsTable(String finder, PmProviderSdaAsgnmntsCargo paramsCargo, PmProviderSdaAsgnmntsCollection sdaProvAsgnmntColl) throws IssuanceException 
	{
		// The SDA provider assignment reader wraps its parameter cargo for the finder.
		PmProviderSdaAsgnmntsCargo[] params = { paramsCargo };
		PmProviderSdaAsgnmntsCargo[] resultSet   = null;
		try 
		{
			// The result is cast to PmProviderSdaAsgnmntsCargo[].
			resultSet = (PmProviderSdaAsgnmntsCargo[]) sdaProvAsgnmntColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println(" Error Reading PM_PROVIDER_SDA_ASGNMNTS table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading PM_PROVIDER_SDA_ASGNMNTS table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println(" Error Reading PM_PROVIDER_SDA_ASGNMNTS table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading PM_PROVIDER_SDA_ASGNMNTS table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramsCargo
	 * @param eligTANGBudgetColl
	 * @return
	 * @throws IssuanceException
	 */
	public EdEligTanfBudgetCargo[] readEligTANFBudgetTable(String finder, EdEligTanfBudgetCargo paramsCargo, EdEligTanfBudgetCollection eligTANGBudgetColl) throws IssuanceException {
		// The TANF budget reader passes one EdEligTanfBudgetCargo, and the collection parameter
		// keeps its name eligTANGBudgetColl.
		EdEligTanfBudgetCargo[] params = { paramsCargo };
		EdEligTanfBudgetCargo[] resultSet   = null;
		try 
		{
			// The budget rows are cast to EdEligTanfBudgetCargo[].
			resultSet = (EdEligTanfBudgetCargo[]) eligTANGBudgetColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println(" Error Reading ED_ELIG_TANF_BUDGET table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading ED_ELIG_TANF_BUDGET table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println(" Error Reading ED_ELIG_TANF_BUDGET table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading ED_ELIG_TANF_BUDGET table. Message: " + e.getMessage());
		}
	}

	/**
	 * 
	 * @param finder
	 * @param paramsCargo
	 * @param sdaAuthRefColl
	 * @return
	 * @throws IssuanceException
	 */
	public InSdaAuthReferralsCargo[] readSDAAAuthReferralTable(String finder, InSdaAuthReferralsCargo paramsCargo, InSdaAuthReferralsCollection sdaAuthRefColl) throws IssuanceException 
	{
		// The SDA authorization referral reader wraps its parameter cargo for the finder.
		InSdaAuthReferralsCargo[] params = { paramsCargo };
		InSdaAuthReferralsCargo[] resultSet   = null;
		try 
		{
			// The referral rows come back as InSdaAuthReferralsCargo[].
			resultSet = (InSdaAuthReferralsCargo[]) sdaAuthRefColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println(" Error Reading IN_SDA_AUTH_REFERRAL table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading IN_SDA_AUTH_REFERRAL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println(" Error Reading IN_SDA_AUTH_REFERRAL table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading IN_SDA_AUTH_REFERRAL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param finder
	 * @param paramsCargo
	 * @param hohColl
	 * @return
	 * @throws IssuanceException
	 */
	public DcHeadOfHouseholdCargo[] readDCHOHTable(String finder, DcHeadOfHouseholdCargo paramsCargo, DcHeadOfHouseholdCollection hohColl) throws IssuanceException {
		// The head-of-household reader sends one DcHeadOfHouseholdCargo to the finder.
		DcHeadOfHouseholdCargo[] params = { paramsCargo };
		DcHeadOfHouseholdCargo[] resultSet   = null;
		try 
		{
			// The result is cast to DcHeadOfHouseholdCargo[].
			resultSet = (DcHeadOfHouseholdCargo[]) hohColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println(" Error Reading DC_HEAD_OF_HOUSEHOLD table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading DC_HEAD_OF_HOUSEHOLD table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println(" Error Reading DC_HEAD_OF_HOUSEHOLD table. Message: " + e.getMessage());
			throw new IssuanceException(" Error Reading DC_HEAD_OF_HOUSEHOLD table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_WPP_ARREARAGE table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param arrearageColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public BiWppArrearageCargo[] readWPPArraerageTable(String finder, BiWppArrearageCargo paramCargo, BiWppArrearageCollection arrearageColl) throws IssuanceException {
		// The arrearage reader is named readWPPArraerageTable as spelled, and it wraps its
		// parameter cargo like the others.
		BiWppArrearageCargo[] params = { paramCargo };
		BiWppArrearageCargo[] resultSet  = null;
		try{
			// The arrearage rows are cast to BiWppArrearageCargo[]. The update and insert below
			// use the same collection type.
			resultSet = (BiWppArrearageCargo[]) arrearageColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e){
			// The log and the exception text differ only in spacing, and both name the arrearage
			// table.
			Debug.println("Error reading BI_WPP_ARREARAGE table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WPP_ARREARAGE  table. Message: " + e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error reading BI_WPP_ARREARAGE  table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WPP_ARREARAGE  table. Message: " + e.getMessage());
		}

	}

	/**
	 *  
	 * @param cargoToBeUpdated
	 * @param arrearageColl
	 * @throws IssuanceException
	 */
	public void updateWPPArrearageTable(BiWppArrearageCargo cargoToBeUpdated, BiWppArrearageCollection arrearageColl) throws IssuanceException {
		// The cargo is loaded, then the collection is passed to its own update overload.
		arrearageColl.setCargo(cargoToBeUpdated);
		try {
			// Only ApplicationException is caught for this overload, so any other exception it
			// raises reaches the caller unchanged.
			arrearageColl.update(arrearageColl);
		} catch (ApplicationException e) {
			Debug.println("Error updating BI_WPP_ARREARAGE  table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WPP_ARREARAGE  table. Message: " + e.getMessage());
		}
	}
	
	/**
	 *  
	 * @param cargoToBeInserted
	 * @param arrearageColl
	 * @throws IssuanceException
	 */
	public void insertIntoWPPArrearageTable(BiWppArrearageCargo cargoToBeInserted, BiWppArrearageCollection arrearageColl) throws IssuanceException {
		// The insert follows the same two steps as the update: setCargo, then the overload that
		// takes the collection.
		arrearageColl.setCargo(cargoToBeInserted);
		try {
			// As with the update, only ApplicationException is wrapped, and any other exception
			// passes straight through.
			arrearageColl.insert(arrearageColl);
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_WPP_ARREARAGE  table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WPP_ARREARAGE  table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method reads records from BI_WPP_FUND_ALLOCATION table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param fundAllocationColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public BiWppFundAllocationCargo[] readWPPFundAllocationTable(String finder, BiWppFundAllocationCargo paramCargo, BiWppFundAllocationCollection fundAllocationColl) throws IssuanceException {
		// The fund allocation reader wraps its parameter cargo for the finder.
		BiWppFundAllocationCargo[] params = { paramCargo };
		BiWppFundAllocationCargo[] resultSet = null;
		try{
			// The rows are cast to BiWppFundAllocationCargo[].
			resultSet = (BiWppFundAllocationCargo[]) fundAllocationColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e){
			Debug.println("Error reading BI_WPP_FUND_ALLOCATION table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WPP_FUND_ALLOCATION  table. Message: " + e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error reading BI_WPP_FUND_ALLOCATION  table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WPP_FUND_ALLOCATION  table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method updates records in BI_WPP_FUND_ALLOCATION table
	 * 
	 * @param cargoToBeUpdated
	 * @param fundAllocationColl
	 * @throws IssuanceException
	*/
	public void updateWPPFundAllocationTable(BiWppFundAllocationCargo cargoToBeUpdated, BiWppFundAllocationCollection fundAllocationColl) throws IssuanceException {
		// The cargo is loaded before the collection is passed to its update overload.
		fundAllocationColl.setCargo(cargoToBeUpdated);
		try {
			// Only ApplicationException is caught around this overload, so any other exception
			// escapes as it is.
			fundAllocationColl.update(fundAllocationColl);
		} catch (ApplicationException e) {
			Debug.println("Error updating BI_WPP_FUND_ALLOCATION table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WPP_FUND_ALLOCATION  table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method inserts records into BI_WPP_FUND_ALLOCATION table
	 * 
	 * @param cargoToBeInserted
	 * @param fundAllocationColl
	 * @throws IssuanceException
	*/
	public void insertIntoWPPFundAllocationTable(BiWppFundAllocationCargo cargoToBeInserted, BiWppFundAllocationCollection fundAllocationColl) throws IssuanceException {
		// The insert path loads the cargo first, just like the update path above.
		fundAllocationColl.setCargo(cargoToBeInserted);
		try {
			// The collection is passed to its own insert overload, and only ApplicationException
			// is wrapped.
			fundAllocationColl.insert(fundAllocationColl);
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_WPP_FUND_ALLOCATION  table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WPP_FUND_ALLOCATION  table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method reads records from V_DC_CASE_INDIVIDUALS view
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param dcCaseIndvColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public VDcCaseIndividualsCargo[] readDCCaseIndvView(String finder, VDcCaseIndividualsCargo paramCargo, VDcCaseIndividualsCollection dcCaseIndvColl) throws IssuanceException {
		// The case individuals view reader sends one VDcCaseIndividualsCargo to the finder.
		VDcCaseIndividualsCargo[] params = { paramCargo };
		VDcCaseIndividualsCargo[] resultSet  = null;
		try{
			// The view rows come back as VDcCaseIndividualsCargo[]. readDCCaseIndvTable reads the
			// table form.
			resultSet = (VDcCaseIndividualsCargo[]) dcCaseIndvColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e){
			Debug.println("Error reading V_DC_CASE_INDIVIDUALS view. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_DC_CASE_INDIVIDUALS  view. Message: " + e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error reading V_DC_CASE_INDIVIDUALS view. Message: " + e.getMessage());
			throw new IssuanceException("Error reading V_DC_CASE_INDIVIDUALS  view. Message: " + e.getMessage());
		}
	}
	

	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param providerUtilityGrpColl
	 * @return
	 * @throws IssuanceException
	 */
	public PmProviderUtilityGroupCargo[] readProviderUtilityGrpTable(String finder, PmProviderUtilityGroupCargo paramCargo, PmProviderUtilityGroupCollection providerUtilityGrpColl) throws IssuanceException 
	{
		// The provider utility group reader wraps its parameter cargo for the finder.
		PmProviderUtilityGroupCargo[] params = { paramCargo };
		PmProviderUtilityGroupCargo[] resultSet   = null;
		try 
		{
			// The result is cast to PmProviderUtilityGroupCargo[].
			resultSet = (PmProviderUtilityGroupCargo[]) providerUtilityGrpColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println("Error reading PM_PROVIDER_UTILITY_GROUP table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading PM_PROVIDER_UTILITY_GROUP table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading PM_PROVIDER_UTILITY_GROUP table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading PM_PROVIDER_UTILITY_GROUP table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from ED_ELIG_FS_BUDGET table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param fsBudgetColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public EdEligFsBudgetCargo[] readFSBudgetTable(String finder, EdEligFsBudgetCargo paramCargo, EdEligFsBudgetCollection fsBudgetColl) throws IssuanceException {
		// The FS budget reader passes one EdEligFsBudgetCargo to the finder.
		EdEligFsBudgetCargo[] params = { paramCargo };
		EdEligFsBudgetCargo[] resultSet  = null;
		try {
			// The budget rows come back as EdEligFsBudgetCargo[].
			resultSet = (EdEligFsBudgetCargo[])fsBudgetColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e){
			Debug.println("Error reading ED_ELIG_FS_BUDGET table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading ED_ELIG_FS_BUDGET table. Message: " + e.getMessage());
		} catch  (FrameworkException e){
			Debug.println("Error reading ED_ELIG_FS_BUDGET table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading ED_ELIG_FS_BUDGET table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_WPP_ARREARAGE_FILE table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param arrearageFileColl
	 * @return resultSet
	 * @throws IssuanceException 
	*/
	public BiWppArrearageFileCargo[] readWPPArrearageFileTable(String finder, BiWppArrearageFileCargo paramCargo, BiWppArrearageFileCollection arrearageFileColl) throws IssuanceException {
		// The arrearage file reader wraps its parameter cargo in a one-element array.
		BiWppArrearageFileCargo[] params = { paramCargo };
		BiWppArrearageFileCargo[] resultSet  = null;
		try{
			// The file rows are cast to BiWppArrearageFileCargo[]. Insert and update below use the
			// same collection type.
			resultSet = (BiWppArrearageFileCargo[]) arrearageFileColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e){
			Debug.println("Error reading BI_WPP_ARREARAGE_FILE table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WPP_ARREARAGE_FILE table. Message: " + e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error reading BI_WPP_ARREARAGE_FILE table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_WPP_ARREARAGE_FILE table. Message: " + e.getMessage());
		}
	}

	/**
	 *  
	 * @param cargoToBeInserted
	 * @param arrearageFileColl
	 * @throws IssuanceException
	 */
	public void insertIntoWPPArrearageFileTable(BiWppArrearageFileCargo cargoToBeInserted, BiWppArrearageFileCollection arrearageFileColl) throws IssuanceException {
		// The cargo is loaded, then the collection is passed to its own insert overload.
		arrearageFileColl.setCargo(cargoToBeInserted);
		try {
			// Only ApplicationException is wrapped, so any other exception from this overload
			// reaches the caller unchanged.
			arrearageFileColl.insert(arrearageFileColl);
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_WPP_ARREARAGE_FILE  table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_WPP_ARREARAGE_FILE  table. Message: " + e.getMessage());
		}
	}

	/**
	 *  
	 * @param cargoToBeUpdated
	 * @param arrearageFileColl
	 * @throws IssuanceException
	 */
	public void updateWPPArrearageFileTable(BiWppArrearageFileCargo cargoToBeUpdated, BiWppArrearageFileCollection arrearageFileColl) throws IssuanceException {
		// The update mirrors the insert just above, with setCargo first and then the overload that
		// takes the collection.
		arrearageFileColl.setCargo(cargoToBeUpdated);
		try {
			// As with the insert, only ApplicationException is caught here.
			arrearageFileColl.update(arrearageFileColl);
		} catch (ApplicationException e) {
			Debug.println("Error updating BI_WPP_ARREARAGE_FILE table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_WPP_ARREARAGE_FILE  table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from DC_CASE_ADDRESS table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param caseAddrColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public DcCaseAddressesCargo[] readCaseAddrTable(String finder, DcCaseAddressesCargo paramCargo, DcCaseAddressesCollection caseAddrColl) throws IssuanceException {
		// The case address reader sends one DcCaseAddressesCargo to the finder.
		DcCaseAddressesCargo[] params = { paramCargo };
		DcCaseAddressesCargo[] resultSet  = null;
		try{
			// The address rows come back as DcCaseAddressesCargo[].
			resultSet = (DcCaseAddressesCargo[]) caseAddrColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e){
			Debug.println("Error reading DC_CASE_ADDRESS table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading DC_CASE_ADDRESS table. Message: " + e.getMessage());
		}catch(FrameworkException e){
			Debug.println("Error reading DC_CASE_ADDRESS table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading DC_CASE_ADDRESS table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_ST_TANF_MONTHLY table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param tanfColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public BiStTanfMonthlyCargo[] readStTanfTable(String finder, BiStTanfMonthlyCargo paramCargo, BiStTanfMonthlyCollection tanfColl) throws IssuanceException {
		// The TANF monthly staging reader wraps its parameter cargo. readTANFStagingTable takes a
		// ready-made argument array instead.
		BiStTanfMonthlyCargo[] params = { paramCargo };
		BiStTanfMonthlyCargo[] resultSet  = null;
		try {
			// The result is cast to BiStTanfMonthlyCargo[].
			resultSet = (BiStTanfMonthlyCargo[])tanfColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e){
			Debug.println("Error Reading BI_ST_TANF_MONTHLY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_ST_TANF_MONTHLY. Message: " + e.getMessage());
		} catch  (FrameworkException e){
			Debug.println("Error Reading BI_ST_TANF_MONTHLY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_ST_TANF_MONTHLY. Message: " + e.getMessage());
		}
	}

	/**
	 * This method updates records in BI_ST_TANF_MONTHLY table
	 * 
	 * @param cargoToBeUpdated
	 * @param tanfDetailColl
	 * @throws IssuanceException
	*/
	public void updateSTTanfDetailTable(BiStTanfMonthlyCargo cargoToBeUpdated, BiStTanfMonthlyCollection tanfDetailColl) throws IssuanceException {
		// The staging cargo is loaded before the parameterless update.
		tanfDetailColl.setCargo(cargoToBeUpdated);
		try {
			// Writes the cargo set above. Both framework exceptions are caught, unlike the
			// collection-argument overloads.
			tanfDetailColl.update();
		} catch (ApplicationException e) {
			Debug.println("Error updating BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method inserts records into BI_ST_TANF_MONTHLY table
	 * 
	 * @param cargoToBeInserted
	 * @param tfStagingColl
	 * @throws IssuanceException
	*/
	public void insertIntoTANFStagingTable(BiStTanfMonthlyCargo cargoToBeInserted, BiStTanfMonthlyCollection tfStagingColl) throws IssuanceException {
		// This single-row insert loads one staging cargo. insertIntoTanfMthlyStagingTable inserts
		// a whole list, one collection per row.
		tfStagingColl.setCargo(cargoToBeInserted);
		try {
			// Inserts the one cargo loaded just above.
			tfStagingColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_ST_TANF_MONTHLY  table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_ST_TANF_MONTHLY  table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method reads records from PM_PROVIDER_SERVICES table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param providerParyllColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public PmProviderServicesCargo[] readProviderServicesTable(String finder, PmProviderServicesCargo paramCargo, PmProviderServicesCollection providerParyllColl) throws IssuanceException {
		// The provider services reader wraps its PmProviderServicesCargo, and the collection
		// parameter is named providerParyllColl as it stands.
		PmProviderServicesCargo[] params = {paramCargo};
		PmProviderServicesCargo[] resultSet = null;
		try {
			// The services rows are cast to PmProviderServicesCargo[].
			resultSet = (PmProviderServicesCargo[])providerParyllColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading PM_PROVIDER_SERVICES table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading PM_PROVIDER_SERVICES table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading PM_PROVIDER_SERVICES table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading PM_PROVIDER_SERVICES table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_ST_FS_MONTHLY table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param fsStagingColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public BiStFsMonthlyCargo[] readFSStagingTable(String finder, BiStFsMonthlyCargo paramCargo, BiStFsMonthlyCollection fsStagingColl) throws IssuanceException {
		// This reader wraps a single cargo. The overload further down with the same name takes the
		// argument array directly.
		BiStFsMonthlyCargo[] params = { paramCargo };
		BiStFsMonthlyCargo[] resultSet  = null;
		try{
			// The staging rows come back as BiStFsMonthlyCargo[].
			resultSet = (BiStFsMonthlyCargo[]) fsStagingColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e){
			Debug.println("Error Reading BI_ST_FS_MONTHLY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_ST_FS_MONTHLY. Message: " + e.getMessage());
		} catch  (FrameworkException e){
			Debug.println("Error Reading BI_ST_FS_MONTHLY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_ST_FS_MONTHLY. Message: " + e.getMessage());
		}
	}

	/**
	 * This method inserts records into BI_ST_FS_MONTHLY table
	 * 
	 * @param cargoToBeInserted
	 * @param fsStagingColl
	 * @throws IssuanceException
	*/
	public void insertIntoFSStagingTable(BiStFsMonthlyCargo cargoToBeInserted, BiStFsMonthlyCollection fsStagingColl) throws IssuanceException {
		// The FS staging cargo is loaded for the parameterless insert.
		fsStagingColl.setCargo(cargoToBeInserted);
		try {
			// Inserts the cargo just loaded, and updateFSStagingTable changes such rows later.
			fsStagingColl.insert();
		}catch(ApplicationException e){
			Debug.println("Error inserting into BI_ST_FS_MONTHLY  table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_ST_FS_MONTHLY  table. Message: " + e.getMessage());
		} catch (FrameworkException e){
			Debug.println("Error inserting into BI_ST_FS_MONTHLY table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_ST_FS_MONTHLY table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method inserts into the BI_LIHEAP_PAYMENT_STATUS table. 
	 * 
	 * @param cargoToBeInserted
	 * @param liheapPaymentsColl
	 * @throws IssuanceException
	 */
	public void insertIntoLiheapPaymentStatusTable(BiLiheapPaymentStatusCargo cargoToBeInserted, BiLiheapPaymentStatusCollection liheapPaymentsColl) throws IssuanceException {
		// Loads the status cargo for insert. insertIntoLIHEAPPaymentStatusTable further down,
		// whose name differs only in letter case, runs the same steps on the same collection type.
		liheapPaymentsColl.setCargo(cargoToBeInserted);
		try 
		{
			// The parameterless insert writes the cargo loaded above.
			liheapPaymentsColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_LIHEAP_PAYMENT_STATUS  table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_LIHEAP_PAYMENT_STATUS  table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_LIHEAP_PAYMENT table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_LIHEAP_PAYMENT table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method inserts into the BI_LIHEAP_PAYMENT table. 
	 * 
	 * @param cargoToBeInserted
	 * @param payeeDetailColl
	 * @throws IssuanceException
	 */
	public void insertIntoLiheapPaymentTable(BiLiheapPaymentCargo cargoToBeInserted, BiLiheapPaymentCollection payeeDetailColl) throws IssuanceException {
		// The collection parameter is named payeeDetailColl but is a BiLiheapPaymentCollection,
		// and the payment cargo is loaded into it.
		payeeDetailColl.setCargo(cargoToBeInserted);
		try {
			// Inserts the one payment cargo loaded just above.
			payeeDetailColl.insert();
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_LIHEAP_PAYMENT table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_LIHEAP_PAYMENT table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_LIHEAP_PAYMENT table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_LIHEAP_PAYMENT table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_LIHEAP_PAYMENT_STATUS table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param biLIHEAPPymtColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public BiLiheapPaymentStatusCargo[] readLIHEAPPaymentStatusTable(String finder, BiLiheapPaymentStatusCargo paramCargo, BiLiheapPaymentStatusCollection biLIHEAPPymtColl) throws IssuanceException {
		// The payment status reader wraps its parameter cargo for the finder.
		BiLiheapPaymentStatusCargo[] params = {paramCargo};
		BiLiheapPaymentStatusCargo[] resultSet  = null;
		try {
			// The status rows are cast to BiLiheapPaymentStatusCargo[]. The insert and update
			// methods around it share this collection type.
			resultSet = (BiLiheapPaymentStatusCargo[])biLIHEAPPymtColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading  BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
		}
	}
		  
	/**
	 * This method inserts into BI_LIHEAP_PAYMENT_STATUS table. 
	 * 
	 * @param cargoToBeInserted
	 * @param biLIHEAPPymtColl
	 * @throws IssuanceException
	*/
	public void insertIntoLIHEAPPaymentStatusTable(BiLiheapPaymentStatusCargo cargoToBeInserted, BiLiheapPaymentStatusCollection biLIHEAPPymtColl) throws IssuanceException {
		// This insert runs the same setCargo-then-insert steps as
		// insertIntoLiheapPaymentStatusTable above.
		biLIHEAPPymtColl.setCargo(cargoToBeInserted);
		try {
			// Writes the status cargo loaded on the previous line.
			biLIHEAPPymtColl.insert();
		}catch(ApplicationException e) {
			Debug.println("Error inserting into BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error inserting into BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method updates records into the BI_LIHEAP_PAYMENT_STATUS table. 
	 * 
	 * @param cargoToBeUpdated
	 * @param biLIHEAPPymtColl
	 * @throws IssuanceException
	*/
	public void updateLIHEAPPaymentStatusTable(BiLiheapPaymentStatusCargo cargoToBeUpdated, BiLiheapPaymentStatusCollection biLIHEAPPymtColl) throws IssuanceException {
		// The status cargo to change is loaded before the parameterless update.
		biLIHEAPPymtColl.setCargo(cargoToBeUpdated);
		try {
			// Writes the cargo set above, and both framework failures become IssuanceException.
			biLIHEAPPymtColl.update();
		}catch(ApplicationException e) {
			Debug.println("Error updating BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_LIHEAP_PAYMENT_STATUS  table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating  BI_LIHEAP_PAYMENT_STATUS  table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_LIHEAP_PAYMENT_STATUS table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method inserts into the BI_LIHEAP_PAYMENTS table. 
	 * 
	 * @param cargoToBeInserted
	 * @param liheapPaymentsColl
	 * @throws IssuanceException
	 */
	public void insertIntoLiheapPaymentsTable(BiLiheapPaymentsCargo cargoToBeInserted, BiLiheapPaymentsCollection liheapPaymentsColl) throws IssuanceException {
		// The cargo is loaded, then the collection is passed to its own insert overload.
		liheapPaymentsColl.setCargo(cargoToBeInserted);
		try {
			// Only ApplicationException is caught around this overload, so any other exception
			// reaches the caller unchanged.
			liheapPaymentsColl.insert(liheapPaymentsColl);
		} catch (ApplicationException e) {
			Debug.println("Error inserting into BI_LIHEAP_PAYMENTS  table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_LIHEAP_PAYMENTS  table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from PM_PROVIDER_CDC_TRAINING table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param cdcProviderTrainingColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public PmProviderCdcTrainingCargo[] readCDCProviderTrainingTable(String finder, PmProviderCdcTrainingCargo paramCargo, PmProviderCdcTrainingCollection cdcProviderTrainingColl) throws IssuanceException {
		// The CDC provider training reader wraps its parameter cargo for the finder.
		PmProviderCdcTrainingCargo[] params = {paramCargo};
		PmProviderCdcTrainingCargo[] resultSet  = null;
		try {
			// The training rows are cast to PmProviderCdcTrainingCargo[].
			resultSet = (PmProviderCdcTrainingCargo[])cdcProviderTrainingColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading PM_PROVIDER_CDC_TRAINING table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading PM_PROVIDER_CDC_TRAINING table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading PM_PROVIDER_CDC_TRAINING table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading PM_PROVIDER_CDC_TRAINING table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method reads records from ED_EDG_NUM_ALLOTMENT table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param edgNumAllotmentColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public EdEdgNumAllotmentCargo[] readEdgNumAllotmentTable(String finder, EdEdgNumAllotmentCargo paramCargo, EdEdgNumAllotmentCollection edgNumAllotmentColl) throws IssuanceException {
		// The EDG allotment reader passes one EdEdgNumAllotmentCargo to the finder.
		EdEdgNumAllotmentCargo[] params = {paramCargo};
		EdEdgNumAllotmentCargo[] resultSet = null;
		try {
			// The allotment rows come back as EdEdgNumAllotmentCargo[].
			resultSet = (EdEdgNumAllotmentCargo[])edgNumAllotmentColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading ED_EDG_NUM_ALLOTMENT table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading ED_EDG_NUM_ALLOTMENT table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading ED_EDG_NUM_ALLOTMENT table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading ED_EDG_NUM_ALLOTMENT table. Message: " + e.getMessage());
		}
	}
		
	/**
	 * This method reads records from FW_BATCH_FILE_CONTROL table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param batchFileControlColl
	 * @return resultSet
	 * @throws IssuanceException
	*/
	public FwBatchFileControlCargo[] readBatchFileControlTable(String finder, FwBatchFileControlCargo paramCargo, FwBatchFileControlCollection batchFileControlColl) throws IssuanceException {
		// The batch file control reader wraps its parameter cargo. The cargo and collection types
		// come from the framework package, not the issuance packages.
		FwBatchFileControlCargo[] params = {paramCargo};
		FwBatchFileControlCargo[] resultSet  = null;
		try {
			// The control rows are cast to FwBatchFileControlCargo[].
			resultSet = (FwBatchFileControlCargo[])batchFileControlColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error reading FW_BATCH_FILE_CONTROL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading FW_BATCH_FILE_CONTROL table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading FW_BATCH_FILE_CONTROL table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading FW_BATCH_FILE_CONTROL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method updates records in FW_BATCH_FILE_CONTROL table. 
	 * 
	 * @param cargoToBeUpdated
	 * @param batchFileControlColl
	 * @throws IssuanceException
	*/
	public void updateBatchFileControlTable(FwBatchFileControlCargo cargoToBeUpdated, FwBatchFileControlCollection batchFileControlColl) throws IssuanceException {
		// The control cargo is loaded before the parameterless update.
		batchFileControlColl.setCargo(cargoToBeUpdated);
		try {
			// Writes the control cargo set above, and the two framework failures are wrapped.
			batchFileControlColl.update();
		}catch(ApplicationException e) {
			Debug.println("Error updating FW_BATCH_FILE_CONTROL table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating FW_BATCH_FILE_CONTROL  table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating  FW_BATCH_FILE_CONTROL  table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating FW_BATCH_FILE_CONTROL table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method reads records from ED_ELIGIBILITY table using the given finder
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param eligibilityColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public EdEligibilityCargo[] readEligibilityForSsIssuance(String finder, BiWcPaymentDetailsCustomCargo paramCargo, EdEligibilityCollection eligibilityColl) throws IssuanceException {
		// The argument array here holds a BiWcPaymentDetailsCustomCargo, not an eligibility cargo,
		// so the finder named by the caller must be one that reads the fields of that payment
		// cargo.
		BiWcPaymentDetailsCustomCargo[] params = {paramCargo};
		EdEligibilityCargo[] resultSet = null;
		try {
			// The rows are still eligibility rows and are cast to EdEligibilityCargo[], the same
			// result type as readEligibilityTable.
			resultSet = (EdEligibilityCargo[])eligibilityColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException e) {
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_ISSUANCE_TRIGGER table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param issuanceTriggerColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiIssuanceTriggerCargo[] readIssuanceTriggerForSS(String finder, BiIssuanceTriggerCargo paramCargo, BiIssuanceTriggerCollection issuanceTriggerColl) throws IssuanceException {
		// These steps match readIssuanceTriggerTable: wrap the cargo, call select with the finder,
		// cast to BiIssuanceTriggerCargo[].
		BiIssuanceTriggerCargo[] params = {paramCargo};
		BiIssuanceTriggerCargo[] resultSet = null;
		try {
			// The finder name decides which trigger rows are returned to the caller.
			resultSet = (BiIssuanceTriggerCargo[])issuanceTriggerColl.select(finder, params);
			return resultSet;
		}catch(ApplicationException  e) {
			Debug.println("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
		}
	}
	
	/**
	 * This method fetches, list of SSI eligible records
	 * @param finder
	 * @param params
	 * @param edEligCollection
	 * @return cargoArray
	 * @throws IssuanceException
	 */
	public EdEligibilityCustomCargo[] getSSIAuthorizedEligRecords(String finder, Object[] params,
			EdEligibilityCollection edEligCollection) throws IssuanceException
	{
		// This overload takes the argument array as given, so the caller controls how many
		// parameters go to the finder and in what order.
		EdEligibilityCustomCargo [] cargoArray = null;
		try 
		{
			// A null params array is passed straight to select, and what happens with it is up to
			// the collection.
			cargoArray = (EdEligibilityCustomCargo[])edEligCollection.select(finder, params);
		} catch (FrameworkException | ApplicationException e) 
		{
			// One multi-catch covers both framework failures, which requires that neither type
			// extend the other.
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		}
		// The return sits after the try, and both failures rethrow, so the only value that reaches
		// it is what select returned, possibly null.
		return cargoArray;
	}
	
	/**
	 * This method fetches, list of SSI eligible records
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param edEligCollection
	 * @return cargoArray
	 * @throws IssuanceException
	 */
	public EdEligibilityCustomCargo[] getSSIAuthorizedEligRecords(String finder,
			EdEligibilityCustomCargo paramCargo, EdEligibilityCollection edEligCollection) throws IssuanceException 
	{
		// This overload builds the one-element array itself from a single custom eligibility cargo
		// and passes it to the same collection type.
		EdEligibilityCustomCargo params[] = {paramCargo};
		EdEligibilityCustomCargo [] cargoArray = null;
		try 
		{
			// The cast expects EdEligibilityCustomCargo[], so the finder must be one that returns
			// custom cargos.
			cargoArray = (EdEligibilityCustomCargo[])edEligCollection.select(finder, params);
		} catch (FrameworkException | ApplicationException e) 
		{
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		}
		// The result is returned unchanged, and null stays null.
		return cargoArray;
	}
	
	/**
	 * This method fetches the next unique TRAN ID from BI_ISSUANCE_TRIGGER
	 * DB table
	 * 
	 * @return bdTRAN_ID
	 * @throws IssuanceException
	 */
	public long getUniqueBiTranId() throws IssuanceException {
		// The result starts at 0 and stays 0 when the select returns no row.
		long bdTRAN_ID = 0;
		BiIssuanceTriggerCollection coll = null;
		BiIssuanceTriggerCargo[] cargos = null;
		try 
		{
			// A new collection is built here, so this method needs no collection from the caller
			// and shares no state with other calls.
			coll = new BiIssuanceTriggerCollection();
			// The finder is called with a null argument array, so it must need no parameters.
			cargos = (BiIssuanceTriggerCargo[]) coll.select("findByNextUniqueTransId",	null);
		} catch (Exception e) 
		{
			// Any exception from building the collection or from the select, checked or not,
			// becomes an IssuanceException with no message, and nothing is logged first.
			throw new IssuanceException();
		}
		// Guards against both a null array and an empty one before index 0 is read.
		if (cargos != null && cargos.length > 0) 
		{
			// Only the first row's value is used. If the finder returns rows with ids 501 and 502,
			// the method returns 501.
			bdTRAN_ID = cargos[0].getUniqueTransId();
		}
		// A caller gets 0 for an empty result and cannot tell that apart from a row that held 0.
		return bdTRAN_ID;
	}
	
	
	/**
	 *  
	 * @param cargosToBeInserted
	 * @param issuanceTriggerColl
	 * @throws IssuanceException
	 */
	public void insertIntoIssuanceTriggerTable(List<BiIssuanceTriggerCargo> cargosToBeInserted,
			BiIssuanceTriggerCollection issuanceTriggerColl)
			throws IssuanceException 
	{
		// A null or empty list skips both the loop and the insert, so nothing is written and no
		// exception is raised.
		if (cargosToBeInserted != null && cargosToBeInserted.size() > 0)
		{
			// Every cargo is appended to the one collection, so the insert below writes them in
			// one call rather than row by row.
			for (BiIssuanceTriggerCargo cargoToBeInserted : cargosToBeInserted)
			{
				if (cargosToBeInserted != null) 
				{
					// add appends to the collection the caller supplied. If that collection
					// already held cargos, they are part of the insert too.
					issuanceTriggerColl.add(cargoToBeInserted);
				}
			}

			// The try covers only the insert, since the loop above calls nothing that throws the
			// caught types.
			try 
			{
				// A single insert writes the whole batch, and a failure ends the method with an
				// IssuanceException.
				issuanceTriggerColl.insert();
			} catch (ApplicationException | FrameworkException e) 
			{
				Debug.println("Error inserting into BI_ISSUANCE_TRIGGER table. Message: "	+ e.getMessage());
				throw new IssuanceException("Error inserting into BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			}
		}
	}
	
	/**
	 * This method inserts the given records into BI_ST_MEDICAID_MONTHLY table
	 * 
	 * @param cargosToBeInserted
	 * @param biStMedicaidMthlyColl
	 * @throws IssuanceException
	 */
	public void insertIntoMAMthlyStagingTable(List<BiStMedicaidMonthlyCargo> cargosToBeInserted,
			BiStMedicaidMonthlyCollection biStMedicaidMthlyColl)
			throws IssuanceException 
	{
		// An empty or null list makes this a no-op with no database call.
		if (cargosToBeInserted != null && cargosToBeInserted.size() > 0)
		{
			for (BiStMedicaidMonthlyCargo cargoToBeInserted : cargosToBeInserted)
			{
				if (cargosToBeInserted != null) 
				{
					// Each Medicaid staging cargo is added to the caller's collection to build one
					// batch.
					biStMedicaidMthlyColl.add(cargoToBeInserted);
				}
			}

			try 
			{
				// The whole batch is inserted in one call. For example, a list of 3 cargos
				// produces 3 adds and one insert.
				biStMedicaidMthlyColl.insert();
			} catch (ApplicationException | FrameworkException e) 
			{
				Debug.println("Error inserting into BI_ST_MEDICAID_MONTHLY table. Message: "	+ e.getMessage() );
				throw new IssuanceException("Error inserting into BI_ST_MEDICAID_MONTHLY table. Message: " + e.getMessage());
			}
		}
	}
	
	/**
	 *  
	 * @param cargosToBeUpdated
	 * @param issuanceTriggerColl
	 * @throws IssuanceException
	 */
	public void updateIssuanceTriggerTable(List<BiIssuanceTriggerCargo> cargosToBeUpdated,
			BiIssuanceTriggerCollection issuanceTriggerColl)
			throws IssuanceException 
	{
		// A null or empty list returns without touching the collection.
		if (cargosToBeUpdated != null && cargosToBeUpdated.size() > 0) 
		{
			for (BiIssuanceTriggerCargo cargoToBeUpdated : cargosToBeUpdated)
			{
				if (cargosToBeUpdated != null) 
				{
					// The cargos are gathered into one collection so that one update call writes
					// them all.
					issuanceTriggerColl.add(cargoToBeUpdated);
				}
			}

			try 
			{
				// The batch update writes every cargo added above. A failure on any of them
				// surfaces here as one IssuanceException.
				issuanceTriggerColl.update();
			} catch (ApplicationException | FrameworkException e) 
			{
				Debug.println("Error updating BI_ISSUANCE_TRIGGER table. Message: "+ e.getMessage());
				throw new IssuanceException("Error updating BI_ISSUANCE_TRIGGER table. Message: " + e.getMessage());
			}
		}
	}
	
	/**
	 * This method reads records from BI_ST_FS_MONTHLY table
	 * 
	 * @param finder
	 * @param params
	 * @param fsStagingColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiStFsMonthlyCargo[] readFSStagingTable(String finder, Object[] params, 
			BiStFsMonthlyCollection fsStagingColl) throws IssuanceException 
	{
		// This overload passes the caller's argument array straight to select, for finders that
		// need more than one parameter cargo.
		BiStFsMonthlyCargo[] resultSet = null;
		try {
			// The staging rows are cast to BiStFsMonthlyCargo[], and null passes through.
			resultSet = (BiStFsMonthlyCargo[]) fsStagingColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException | FrameworkException e) 
		{
			Debug.println("Error Reading BI_ST_FS_MONTHLY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_ST_FS_MONTHLY. Message: " + e.getMessage());
		}
	}

	/**
	 * This method updates records into BI_ST_FS_MONTHLY table
	 * 
	 * @param cargoToBeUpdated
	 * @param fsStagingColl
	 * @throws IssuanceException
	 */

	public void updateFSStagingTable(BiStFsMonthlyCargo cargoToBeUpdated, BiStFsMonthlyCollection fsStagingColl) throws IssuanceException 
	{
		// The FS staging cargo is loaded before the parameterless update.
		fsStagingColl.setCargo(cargoToBeUpdated);
		try {
			// Writes the cargo set above. Rows are added by insertIntoFSStagingTable and changed
			// here.
			fsStagingColl.update();
		} catch (ApplicationException e) {
			Debug.println("Error updating into BI_ST_FS_MONTHLY  table. Message: "	+ e.getMessage());
			throw new IssuanceException("Error updating into BI_ST_FS_MONTHLY  table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error updating into BI_ST_FS_MONTHLY table. Message: "	+ e.getMessage());
			throw new IssuanceException("Error updating into BI_ST_FS_MONTHLY table. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_ST_TANF_MONTHLY table
	 * 
	 * @param finder
	 * @param params
	 * @param fsStagingColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiStTanfMonthlyCargo[] readTANFStagingTable(String finder, Object[] params, 
			BiStTanfMonthlyCollection fsStagingColl) throws IssuanceException 
	{
		// The collection parameter is named fsStagingColl but is a BiStTanfMonthlyCollection, and
		// the caller's argument array goes straight to select.
		BiStTanfMonthlyCargo[] resultSet = null;
		try {
			// The TANF staging rows are cast to BiStTanfMonthlyCargo[].
			resultSet = (BiStTanfMonthlyCargo[]) fsStagingColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException | FrameworkException e) 
		{
			Debug.println("Error Reading BI_TANF_MONTHLY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_TANF_MONTHLY. Message: " + e.getMessage());
		}
	}

	/**
	 * This method reads records from BI_ISSUANCE_TRIGGER table
	 * 
	 * @param methodName
	 * @param params
	 * @param issuanceTriggerColl
	 * @return cargoList
	 * @throws IssuanceException
	 */
	public BiIssuanceTriggerCargo[] findTANFDailyReaderRecords(String methodName, Object[] params, BiIssuanceTriggerCollection issuanceTriggerColl) throws IssuanceException 
	{
		// The one-element array with a blank cargo is replaced by the select result before the
		// method can return.
		BiIssuanceTriggerCargo[] cargoList = new BiIssuanceTriggerCargo[] {new BiIssuanceTriggerCargo()};
		try 
		{
			// Both error branches below rethrow, so the result is always what select returned.
			// This differs from findSSTANFDailyReaderRecords, which returns an empty array on
			// failure.
			cargoList = (BiIssuanceTriggerCargo[]) issuanceTriggerColl.select(methodName, params);
		} catch (FrameworkException e)
		{
			// The log line is prefixed with the method name, while the rethrown message omits it.
			Debug.println("findTANFDailyReaderRecords >> Error Reading BI_ISSUANCE_TRIGGER. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_ISSUANCE_TRIGGER. Message: " + e.getMessage());
		} catch (ApplicationException e)
		{
			Debug.println("findTANFDailyReaderRecords >> Error Reading BI_ISSUANCE_TRIGGER. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_ISSUANCE_TRIGGER. Message: " + e.getMessage());
		}
		return cargoList;
	}
	
	/**
	 * This method reads records from BI_ISSUANCE_TRIGGER table; errors are only logged
	 * 
	 * @param methodName
	 * @param ssParams
	 * @param ssIssuanceTriggerColl
	 * @return cargoList
	 */
	public BiIssuanceTriggerCargo[] findSSTANFDailyReaderRecords(String methodName, Object[] ssParams, BiIssuanceTriggerCollection ssIssuanceTriggerColl) 
	{
		// Starts as an empty array. Errors here are only logged, so a failed select returns this
		// empty array instead of null or an exception. The caller therefore gets no rows back on
		// failure, never a blank row that looks real.
		BiIssuanceTriggerCargo[] cargoList = new BiIssuanceTriggerCargo[0];
		try 
		{
			// On success the empty array is replaced by whatever select returns.
			cargoList = (BiIssuanceTriggerCargo[]) ssIssuanceTriggerColl.select(methodName, ssParams);
		} catch (FrameworkException e)
		{
			// Not rethrown: control falls through and the method returns the empty array
			// built above.
			Debug.println("findSSTANFDailyReaderRecords >> Error Reading BI_ISSUANCE_TRIGGER. Message: " + e.getMessage());
		} catch (ApplicationException e)
		{
			// Same as the FrameworkException branch: logged only, and the empty array is
			// returned.
			Debug.println("findSSTANFDailyReaderRecords >> Error Reading BI_ISSUANCE_TRIGGER. Message: " + e.getMessage());
		}
		return cargoList;
	}


	/**
	 * <p>
	 * TC TRANSACTION SAVE OPERATION
	 * </p>
	 * <li>PUBLIC</li> <li>CUSTOM EXECPTION - IssuanceException</li>
	 * <li>The functionality for this method are listed below <br> 
	 * 		<ul>
	 * 			<li> iterates thru the given list of
	 * 			<code>TcTransactionsCargo</code></li> 
	 * 			<li> records not flagged for update are inserted into
	 * 			<code>TC_TRANSACTIONS</code></li> 
	 * 			<li> records flagged for update are updated
	 * 			in <code>TC_TRANSACTIONS</code> table</li> 
	 * 		</ul>
	 * </li>
	 * @param cargosToBeInserted
	 * @param tcTransactionsColl
	 * @throws IssuanceException
	 */
	public void insertIntoTcTransactionsTable(List<TcTransactionsCargo> cargosToBeInserted,
			TcTransactionsCollection tcTransactionsColl)
			throws IssuanceException 
	{
		// Cargos flagged for update are collected here, apart from the collection the caller
		// passed, so the insert and update batches stay separate.
		List<TcTransactionsCargo> cargoToBeUpdated = new ArrayList<>();
		if (cargosToBeInserted != null && cargosToBeInserted.size() > 0)
		{
			// Each cargo goes to one of two batches according to its flag.
			for (TcTransactionsCargo cargoToBeInserted : cargosToBeInserted)
			{
				if (cargosToBeInserted != null) 
				{
					// isUpdateRequired picks the path. With three cargos where only the second is
					// flagged, the first and third are added to tcTransactionsColl and the second
					// goes to cargoToBeUpdated.
					if(cargoToBeInserted.isUpdateRequired())
					{
						// A flagged cargo is held back for updateTcTransaction and is not added to
						// the insert collection.
						cargoToBeUpdated.add(cargoToBeInserted);
					}
					else
					{
						// An unflagged cargo joins the caller's collection, which the insert below
						// writes.
						tcTransactionsColl.add(cargoToBeInserted);
					}
				}
			}

			try 
			{
				// The insert is skipped when every cargo was flagged for update, since the
				// collection then has nothing added by this call.
				if(tcTransactionsColl.size() > 0)
				{
					// Inserts run before updates, so an insert failure means the flagged rows are
					// never updated.
					tcTransactionsColl.insert();
				}
				// The update batch runs only when at least one cargo was flagged.
				if(cargoToBeUpdated != null && cargoToBeUpdated.size() > 0)
				{
					// A fresh collection is passed so that the update batch holds only the flagged
					// cargos and not those just inserted. An IssuanceException from this call is
					// not one of the caught types and propagates as is.
					this.updateTcTransaction(cargoToBeUpdated, new TcTransactionsCollection());
				}
			} catch (ApplicationException | FrameworkException e) 
			{
				// The multi-catch covers the insert's framework exceptions, and the log text names
				// the transactions table.
				Debug.println("Error inserting into TC_TRANSACTIONS table. Message: "	+ e.getMessage());
				throw new IssuanceException("Error inserting into TC_TRANSACTIONS table. Message: " + e.getMessage());
			}
		}
	}
	
	/**
	 * <p> TC TRANSACTION UPDATE OPERATION </p>
	 * <li> PUBLIC </li> <li> CUSTOM EXECPTION - IssuanceException</li>
	 * @param cargosToBeUpdated
	 * @param tcTransactionsColl
	 * @throws IssuanceException
	 */
	public void updateTcTransaction(List<TcTransactionsCargo> cargosToBeUpdated,
			TcTransactionsCollection tcTransactionsColl) 
			throws IssuanceException
	{
		// A null or empty list leaves the collection untouched and does nothing.
		if (cargosToBeUpdated != null && cargosToBeUpdated.size() > 0)
		{
			for (TcTransactionsCargo cargoToBeInserted : cargosToBeUpdated)
			{
				if (cargosToBeUpdated != null) 
				{
					// Each cargo from the list is appended to the collection given, which
					// insertIntoTcTransactionsTable passes in new.
					tcTransactionsColl.add(cargoToBeInserted);
				}
			}
			try 
			{
					// One update call writes every cargo added above.
					tcTransactionsColl.update();
			} catch (ApplicationException | FrameworkException e) 
			{
				// An update failure is reported with the same text the insert path uses, so the
				// log line alone does not show which operation failed.
				Debug.println("Error inserting into TC_TRANSACTIONS table. Message: "	+ e.getMessage());
				throw new IssuanceException("Error inserting into TC_TRANSACTIONS table. Message: " + e.getMessage());
			}
		}
	}
	
	/**
	 * <p> TC CLOCK DETAILS SAVE OPERATION </p>
	 * <li> PUBLIC </li>
	 * <li> CUSTOM EXECPTION - IssuanceException </li>
	 * <li> OPERATION TYPE is UPDATE </li>
	 * @param cargosToBeUpdated
	 * @param tcTransactionsColl
	 * @throws IssuanceException
	 */
	public void insertIntoTcClockDetailsTable(List<TcClockDetailsCargo> cargosToBeUpdated,
			TcClockDetailsCollection tcTransactionsColl) 
			throws IssuanceException
	{
		// Despite the method name, this path adds the clock detail cargos to the collection and
		// then calls update.
		if (cargosToBeUpdated != null && cargosToBeUpdated.size() > 0)
		{
			for (TcClockDetailsCargo cargoToBeUpdated : cargosToBeUpdated)
			{
				if (cargosToBeUpdated != null) 
				{
					// Each clock detail cargo is appended to the caller's collection to form one
					// batch.
					tcTransactionsColl.add(cargoToBeUpdated);
				}
			}
			try 
			{
				// The batch is written through update, not insert, as the method's documentation
				// states.
				tcTransactionsColl.update();
			} catch (ApplicationException | FrameworkException e) 
			{
				Debug.println("Error inserting into TC_CLOCK_DETAILS table. Message: "	+ e.getMessage());
				throw new IssuanceException("Error inserting into TC_CLOCK_DETAILS table. Message: " + e.getMessage());
			}
		}
	}
	
	/**
	 * <p> AL TIME LIMIT TRIGGER TABLE OPERATIONS </p>
	 * <li> AL TIME LIMIT TRIGGER TABLE UPDATE OPERATION </li>
	 * @param cargoToBeUpdated
	 * @param alTimeLimitColl
	 * @throws IssuanceException 
	 */
	public void updateAlTimeLimitTriggerTable(AlTimeLimitTriggerCargo cargoToBeUpdated,
			AlTimeLimitTriggerCollection alTimeLimitColl) 
					throws IssuanceException 
	{
		// A null cargo skips everything and the method returns without a database call.
		if (cargoToBeUpdated != null) 
		{
			// Uses add rather than setCargo, so the cargo joins whatever the collection already
			// holds before the update.
			alTimeLimitColl.add(cargoToBeUpdated);
			try 
			{
				// The update writes the collection's contents, which here include the one trigger
				// cargo added above.
				alTimeLimitColl.update();
			} catch (ApplicationException | FrameworkException e) 
			{
				Debug.println("Error inserting into AL_TIME_LIMIT_TRIGGER table. Message: "	+ e.getMessage());
				throw new IssuanceException("Error inserting into AL_TIME_LIMIT_TRIGGER table. Message: " + e.getMessage());
			}
		}
	}

	/**
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param edEligCollection
	 * @return
	 * @throws IssuanceException
	 */
	public EdEligibilityCustomCargo[] getTanfEligibilityStagingData(String finder,	EdEligibilityCustomCargo paramCargo,  EdEligibilityCollection edEligCollection) 
			throws IssuanceException 
	{
		// The custom eligibility parameter cargo is wrapped in a one-element array, with the same
		// steps as the second getSSIAuthorizedEligRecords overload.
		EdEligibilityCustomCargo params[] = {paramCargo};
		EdEligibilityCustomCargo [] cargoArray = null;
		try 
		{
			// The result is cast to EdEligibilityCustomCargo[], and null passes through to the
			// caller.
			cargoArray = (EdEligibilityCustomCargo[])edEligCollection.select(finder, params);
		} catch (FrameworkException | ApplicationException e) 
		{
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		}
		return cargoArray;
	}

	
	/**
	 * <li> Saves the records into DB for TANF Staging, one new collection per record
	 * @param biStTanfMonthlyCargoList
	 * @param biStTanfMonthlyCollection
	 * @throws IssuanceException 
	 */
	public void insertIntoTanfMthlyStagingTable(List<BiStTanfMonthlyCargo> biStTanfMonthlyCargoList,
			BiStTanfMonthlyCollection biStTanfMonthlyCollection) 
					 throws IssuanceException 
	{
		try 
		{
			// An empty or null list skips the loop, so nothing is inserted.
			if (biStTanfMonthlyCargoList != null && biStTanfMonthlyCargoList.size() > 0) 
			{
				for (BiStTanfMonthlyCargo cargoToBeInserted : biStTanfMonthlyCargoList) 
				{
					// A new collection is made on every pass and assigned to the parameter, so
					// each insert below contains only the current cargo.
					biStTanfMonthlyCollection = new BiStTanfMonthlyCollection();
					// A null element is skipped here, and the loop continues with the next cargo.
					if (cargoToBeInserted != null) 
					{
						biStTanfMonthlyCollection.add(cargoToBeInserted);
						// Rows are inserted one at a time. With five cargos where the third fails,
						// the first two inserts have already run before the exception ends the
						// loop.
						biStTanfMonthlyCollection.insert();
					}
				}
			}
		} catch(ApplicationException | FrameworkException e) 
		{
			// The try surrounds the whole loop, so the first failing insert stops the remaining
			// rows as well.
			Debug.println("Error inserting into BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
			throw new IssuanceException("Error inserting into BI_ST_TANF_MONTHLY table. Message: " + e.getMessage());
		}
	}
	
	/*
	 * <li> Fetches the next REC_SEQ value for BI_ISSUANCE_TRIGGER table </li> 
	 */
	public long findByNextRecSeqId() 
	throws IssuanceException
	{
		// The sequence value starts at 0, and 0 is returned when the finder yields no row.
		long recSeq = 0;
		BiIssuanceTriggerCollection coll = null;
		BiIssuanceTriggerCargo[] cargos = null;
		try
		{
			// A collection is built locally, so this needs nothing from the caller, like
			// getUniqueBiTranId.
			coll = new BiIssuanceTriggerCollection();
			// The finder is called with a null argument array, so it needs no parameters.
			cargos = (BiIssuanceTriggerCargo[])coll.select("findByNextRecSeqId",null);
		}
		catch(Exception e)
		{
			// Any exception at all becomes an IssuanceException with no message, and nothing is
			// logged.
			throw new IssuanceException();
		}
		// Checks for null and empty before reading the first element.
		if(cargos != null && cargos.length > 0) 
		{
			// Only the first row's REC_SEQ is used, and any other rows are ignored.
			recSeq = cargos[0].getRecSeq();
		}
		return recSeq;
	}
	
	
	/**
	 * 
	 * @param methodName
	 * @param params
	 * @param issuanceTriggerColl
	 * @return
	 * @throws IssuanceException
	 */
	public BiSupportiveServicesCargo[] findSuppServicesRecords(String methodName, Object[] params, 
			BiSupportiveServicesCollection issuanceTriggerColl) throws IssuanceException 
	{
		// The placeholder array holding one blank cargo is overwritten by the select result, and
		// both catch blocks rethrow, so the placeholder is never returned.
		BiSupportiveServicesCargo[] cargoList = new BiSupportiveServicesCargo[] {new BiSupportiveServicesCargo()};
		try 
		{
			// The collection parameter is named issuanceTriggerColl but is a
			// BiSupportiveServicesCollection, and the caller's argument array is passed as given.
			cargoList = (BiSupportiveServicesCargo[]) issuanceTriggerColl.select(methodName, params);
		} catch (FrameworkException e)
		{
			// The log carries the method name as a prefix, and the exception text does not.
			Debug.println("findSuppServicesRecords >> Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
		} catch (ApplicationException e)
		{
			Debug.println("findSuppServicesRecords >> Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
		}
		return cargoList;
	}
	
	/**
	 * This method reads records from BI_SUPPORTIVE_SERVICES table
	 * 
	 * @param finder
	 * @param paramCargo
	 * @param suppColl
	 * @return resultSet
	 * @throws IssuanceException
	 */
	public BiSupportiveServicesCargo[] readSupportiveService(String finder, BiSupportiveServicesCargo paramCargo, 
			BiSupportiveServicesCollection suppColl) throws IssuanceException
	{
		// The supportive services reader wraps a single cargo, while findSuppServicesRecords takes
		// a ready-made argument array.
		BiSupportiveServicesCargo[] params = { paramCargo };
		BiSupportiveServicesCargo[] resultSet = null;
		try {
			// The rows are cast to BiSupportiveServicesCargo[], and null passes through.
			resultSet = (BiSupportiveServicesCargo[]) suppColl.select(finder, params);
			return resultSet;
		} catch (ApplicationException e) {
			Debug.println("Error reading BI_SUPPORTIVE_SERVICES table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_SUPPORTIVE_SERVICES table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading BI_SUPPORTIVE_SERVICES table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BI_SUPPORTIVE_SERVICES table. Message: " + e.getMessage());
		}
	}

	
	/**
	 * 
	 * @param cargoToBeUpdated
	 * @param issuanceTriggerColl
	 * @throws IssuanceException
	 */
	public void updateSupportiveService(BiSupportiveServicesCargo cargoToBeUpdated, 
			BiSupportiveServicesCollection issuanceTriggerColl) throws IssuanceException 
	{
		// The cargo is loaded before the parameterless update, and the collection parameter keeps
		// the name issuanceTriggerColl although it is a BiSupportiveServicesCollection.
		issuanceTriggerColl.setCargo(cargoToBeUpdated);
		try 
		{
			// Writes the supportive services cargo set above, and either framework failure becomes
			// IssuanceException.
			issuanceTriggerColl.update();
		} catch (ApplicationException e) 
		{
			Debug.println("Error updating BI_SUPPORTIVE_SERVICES table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_SUPPORTIVE_SERVICES table. Message: " + e.getMessage());
		} catch (FrameworkException e) 
		{
			Debug.println("Error updating BI_SUPPORTIVE_SERVICES table. Message: " + e.getMessage());
			throw new IssuanceException("Error updating BI_SUPPORTIVE_SERVICES table. Message: " + e.getMessage());
		}
	}
}
