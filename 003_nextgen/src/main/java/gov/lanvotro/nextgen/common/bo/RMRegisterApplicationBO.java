/*
 * Routes each kind of case change record (unearned and earned income, household move-in and
 * move-out, case address, disability, housing and utility expenses, marriage, divorce, death,
 * demographics, education, relationships and questions) to its own business object and returns
 * that object's RMTransactionDetail. All routing methods share the one JDBC Connection held in the
 * class, and each call builds a new helper around it, so no other state carries between calls and
 * they can be made in any order. In most methods, validation and runtime framework exceptions pass
 * up unchanged. Anything else becomes a GenericRunTimeException whose message is a fixed prefix
 * followed by the cause's toString(). The connection is never committed or closed here, so its
 * transaction and lifetime stay with the caller.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMCaseAddress;
import gov.lanvotro.nextgen.common.cargo.custom.RMDemoGraphics;
import gov.lanvotro.nextgen.common.cargo.custom.RMDisability;
import gov.lanvotro.nextgen.common.cargo.custom.RMEarnedIncome;
import gov.lanvotro.nextgen.common.cargo.custom.RMEducation;
import gov.lanvotro.nextgen.common.cargo.custom.RMHouseHoldStatus;
import gov.lanvotro.nextgen.common.cargo.custom.RMQuestions;
import gov.lanvotro.nextgen.common.cargo.custom.RMRelationship;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;

public class RMRegisterApplicationBO {

    /**
     * Handed to every helper this class creates. It stays null when the no-argument constructor is
     * used, and each helper then receives null.
     */
    private Connection conn = null;
	public RMRegisterApplicationBO(Connection conn)
	{
        this.conn = conn;
	}

    /**
     * Leaves conn null, so every helper built by the insert methods afterwards is given a null
     * connection.
     */
    public RMRegisterApplicationBO()
	{

	}

    /**
     * Delegates to RMCUnEarnedIncomeBO. Only GenericValidationException is passed through as is.
     * With no separate pass-through catch for GenericRunTimeException here, every other Exception
     * reaches the wrapping branch below.
     */
    public RMTransactionDetail insertUnEarnedIncomeDetails(RMCUnEarnedIncomeWrapper incomeWrapper)
            throws GenericValidationException, GenericRunTimeException {

           RMCUnEarnedIncomeBO unEarnedIncomeBO = new RMCUnEarnedIncomeBO(conn);
           // This placeholder is replaced by the helper's result before returning, so the caller
           // gets whatever the helper returns, null included.
           RMTransactionDetail returnWrapper = new RMTransactionDetail();
           try {


               returnWrapper = unEarnedIncomeBO.insertUnearnedIncome(incomeWrapper);

               return  returnWrapper;
           }catch (GenericValidationException val) {
               throw val;
           }catch(Exception e){
               // No separator is added. For example, an SQLException with reason X gives the
               // prefix immediately followed by "java.sql.SQLException: X".
               throw new GenericRunTimeException("Error insert UnEarnedIncomeDetails operation" + e.toString());
           }
    }

        /**
         * The broad throws clause forces callers to handle Exception. Even so, the catches below
         * mean only the two framework exceptions, original or wrapped, leave the try block.
         */
        public RMTransactionDetail insertEarnedIncomeDetails(RMEarnedIncome earnedIncome) throws Exception {
        RMTransactionDetail txnWrapper = new RMTransactionDetail();

        RMEarnedIncomeBO earnedIncomeBO = new RMEarnedIncomeBO(conn);
        try {
            txnWrapper = earnedIncomeBO.insertEarnedIncome(earnedIncome);

        }catch (GenericValidationException val) {
            throw val;
        }catch (GenericRunTimeException run) {
            throw run;
        }catch(Exception e){
            throw new GenericRunTimeException("Error insert insertEarnedIncomeDetails operation" + e.toString());
        }

        // Reached only when the helper returned normally. The value is the helper's result, not
        // the placeholder created above.
        return  txnWrapper;

    }

    /**
     * A new HouseHoldStatusSSBO is created on conn for each call. Framework exceptions are
     * rethrown with their type intact, and others are wrapped with this method's prefix.
     */
    public RMTransactionDetail insertHouseHoldMovInStatus(RMHouseHoldStatus rmcHHStatus) throws GenericValidationException,
            GenericRunTimeException {
        try {
            HouseHoldStatusSSBO rmHouseHoldStatusBO = new HouseHoldStatusSSBO (conn);
            RMTransactionDetail rmTransactionDetail = rmHouseHoldStatusBO.insertMovInHouseHoldStatus(rmcHHStatus);

        return rmTransactionDetail;
        } catch (GenericValidationException val) {
            throw val;
        } catch (GenericRunTimeException run) {
            throw run;
        } catch (Exception e) {
            throw new GenericRunTimeException("Error insert insertHouseHoldMovInStatus operation" + e.toString());

        }
    }
    
    /**
     * Mirrors the move-in method and differs only in calling insertMovOutHouseHoldStatus on the
     * same helper type.
     */
    public RMTransactionDetail insertHouseHoldMovOutStatus(RMHouseHoldStatus rmcHHStatus) throws GenericValidationException,
    GenericRunTimeException {
	try {
	    HouseHoldStatusSSBO rmHouseHoldStatusBO = new HouseHoldStatusSSBO (conn);
	    RMTransactionDetail rmTransactionDetail = rmHouseHoldStatusBO.insertMovOutHouseHoldStatus(rmcHHStatus);
	    
		return rmTransactionDetail;
	    } catch (GenericValidationException val) {
		throw val;
	    } catch (GenericRunTimeException run) {
		throw run;
	    } catch (Exception e) {
		throw new GenericRunTimeException("Error insert insertHouseHoldMovOutStatus operation" + e.toString());
		
	    }
	    
	}
    
    /**
     * Address records go to RMCaseAddressBO through insertCaseAdressDetails, with the same
     * rethrow-or-wrap handling as its neighbours.
     */
    public RMTransactionDetail insertRMCaseAddress(RMCaseAddress rmcCaseAddress) throws GenericValidationException,
            GenericRunTimeException {
        try {
            RMCaseAddressBO rmCaseAddrBO = new RMCaseAddressBO(conn);
            RMTransactionDetail rmTransactionDetail = rmCaseAddrBO.insertCaseAdressDetails(rmcCaseAddress);

        return rmTransactionDetail;
        } catch (GenericValidationException val) {
            throw val;
        } catch (GenericRunTimeException run) {
            throw run;
        } catch (Exception e) {
            throw new GenericRunTimeException("Error insert insertRMCaseAddress operation" + e.toString());

        }

    }
    public RMTransactionDetail insertDisabilityInfo(RMDisability rmDisability) throws GenericValidationException,
            GenericRunTimeException {
        try {
            RMCDisabilityServiceBO rmcDisabilityBO = new RMCDisabilityServiceBO(conn);
            RMTransactionDetail rmTransactionDetail = rmcDisabilityBO.insertDisabilityInfo(rmDisability);

        return rmTransactionDetail;
        } catch (GenericValidationException val) {
            throw val;
        } catch (GenericRunTimeException run) {
            throw run;
        } catch (Exception e) {
            throw new GenericRunTimeException("Error insert insertDisabilityInfo operation" + e.toString());

        }
    }
    
    /**
     * Takes the RMUtilityExpenseWrapper from this package, which bundles a standard allowance and
     * per-individual shelter records, and hands it whole to UtilityBillHousingExpenseSSBO.
     */
    public RMTransactionDetail insertHousingUtilityExpenses(RMUtilityExpenseWrapper rmUtiltityWrapper) throws GenericValidationException,
            GenericRunTimeException {
        try {
            UtilityBillHousingExpenseSSBO utilityBillHousingExpBO = new UtilityBillHousingExpenseSSBO(conn);
            RMTransactionDetail rmTransactionDetail =  utilityBillHousingExpBO.insertHousingUtilityExpenses(rmUtiltityWrapper);

        return rmTransactionDetail; 
        } catch (GenericValidationException val) {
            throw val;
        } catch (GenericRunTimeException run) {
            throw run;
        } catch (Exception e) {
            throw new GenericRunTimeException("Error insert insertHousingUtilityExpenses operation" + e.toString());

        }

    }
    
    /**
     * Marriage, divorce and demographic updates all go through RMCDemoGraphicsBO. Each call gets a
     * fresh instance, and only the helper method called differs.
     */
    public RMTransactionDetail insertMarriedStatus(RMDemoGraphics rmcDemoGraphics) throws GenericValidationException,
            GenericRunTimeException {
        try {
            RMCDemoGraphicsBO rmcDemoGraphicsBO = new RMCDemoGraphicsBO(conn);
            RMTransactionDetail rmTransactionDetail = rmcDemoGraphicsBO.insertMarriedStatus(rmcDemoGraphics);

        return rmTransactionDetail;
        } catch (GenericValidationException val) {
            throw val;
        } catch (GenericRunTimeException run) {
            throw run;
        } catch (Exception e) {
            throw new GenericRunTimeException("Error insert insertMarriedStatus operation" + e.toString());

        }

    }
    
    public RMTransactionDetail insertDivorceStatus(RMDemoGraphics rmcDemoGraphics) throws GenericValidationException,
            GenericRunTimeException {
        try {
            RMCDemoGraphicsBO rmcDemoGraphicsBO = new RMCDemoGraphicsBO(conn);
            RMTransactionDetail rmTransactionDetail = rmcDemoGraphicsBO.insertDivorceStatus(rmcDemoGraphics);

        return rmTransactionDetail;
        } catch (GenericValidationException val) {
            throw val;
        } catch (GenericRunTimeException run) {
            throw run;
        } catch (Exception e) {
            throw new GenericRunTimeException("Error insert insertDivorceStatus operation" + e.toString());

        }

    } 
    
    
    /**
     * Death details arrive in RMCIndividualWrapper rather than a cargo class and are passed to
     * RMCIndividualInformationBO.
     */
    public RMTransactionDetail insertIndividualDeathInfo(RMCIndividualWrapper rmcIndividualWrapper) throws GenericValidationException,
            GenericRunTimeException {
        try {
            RMCIndividualInformationBO rmcIndvBO = new RMCIndividualInformationBO(conn);
            RMTransactionDetail rmTransactionDetail = rmcIndvBO.insertIndividualDeathInfo(rmcIndividualWrapper);

        return rmTransactionDetail;
        } catch (GenericValidationException val) {
            throw val;
        } catch (GenericRunTimeException run) {
            throw run;
        } catch (Exception e) {
            throw new GenericRunTimeException("Error insert insertIndividualDeathInfo operation" + e.toString());

        }

    }
    
	/**
	 * Returns the helper's result directly instead of through a local variable, which behaves the
	 * same as the local-variable form used elsewhere.
	 */
	public RMTransactionDetail insertIndividualDemographics(RMDemoGraphics rmcDemoGraphics) throws GenericValidationException,
    GenericRunTimeException {
		try {
			RMCDemoGraphicsBO rmcDemoGraphicsBO = new RMCDemoGraphicsBO(conn);
			return rmcDemoGraphicsBO.insertIndividualDemographics(rmcDemoGraphics);
		} catch (GenericValidationException val) {
			throw val;
		} catch (GenericRunTimeException run) {
			throw run;
		} catch (Exception e) {
			throw new GenericRunTimeException("Error insert insertIndividualDemographics operation" + e.toString());
		}
	}
	
	public RMTransactionDetail insertEducationDetails(RMEducation rmcEducation) throws GenericValidationException,
    GenericRunTimeException {
		try {
			RMCEducationBO rmcEduBO = new RMCEducationBO(conn);
			RMTransactionDetail rmTransactionDetail = rmcEduBO.insertEducationDetails(rmcEducation);
			
		return rmTransactionDetail;
		} 
		catch (GenericValidationException val) {
			throw val;
		} 
		catch (GenericRunTimeException run) {
			throw run;
		} 
		catch (Exception e) {
			throw new GenericRunTimeException("Error insert insertEducationDetails operation" + e.toString());
		}
		
	}
	
	public RMTransactionDetail insertRelationshipInfo(RMRelationship rmcRelationShip) throws GenericValidationException,
    GenericRunTimeException {
		try {
			// The relationship helper gets the same shared connection. A
			// GenericValidationException it raises reaches the caller unwrapped.
			RMCRelationshipServiceBO rmcRelBO = new RMCRelationshipServiceBO(conn);
			return rmcRelBO.insertRelationshipInfo(rmcRelationShip);
		} 
		catch (GenericValidationException val) {
			throw val;
		} 
		catch (GenericRunTimeException run) {
			throw run;
		}
		catch (Exception e) {
			throw new GenericRunTimeException("Error insert insertRelationshipInfo operation" + e.toString());
		}
	}
	
	public RMTransactionDetail insertQuestions(RMQuestions rmQuestions) throws GenericValidationException,
    GenericRunTimeException {
		try {
			// Questions follow the same pattern: one new RMCQuestionsBO per call, with its result
			// returned as is.
			RMCQuestionsBO rmcQuestionsBO = new RMCQuestionsBO(conn);
			return rmcQuestionsBO.insertQuestions(rmQuestions);
		} 
		catch (GenericValidationException val) {
			throw val;
		} 
		catch (GenericRunTimeException run) {
			throw run;
		} 
		catch (Exception e) {
			throw new GenericRunTimeException("Error insert insertQuestions operation" + e.toString());
		}
	}

}
