/*
 * Gives local callers the same rule operations as RemoteRulesManagerEJBBean, plus executeHPERules,
 * from a stateless session bean with a no-interface view. Each execute method casts the
 * AbstractCollection to RulesCollection, casts its input case to the type its rule set accepts,
 * obtains the rule bean through getRemoteObject, runs one rule method, and stores the returned
 * case back into the same collection, which it returns. getRemoteObject looks the rule bean up
 * afresh each time, so no per-call state lives in the bean and any pooled instance can serve any
 * caller.
 */
package gov.lanvotro.nextgen.ejb.business.services.manager;

import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.priritra.ilog.ILOGAppEJB;
import com.ixbevia.IE.vos.Case;

import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.EJBs;
import javax.ejb.LocalBean;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

@Stateless
@LocalBean
@EJBs({ @EJB(name = "ejb/ILOGAppEJB", beanInterface = ILOGAppEJB.class) })
@TransactionManagement(TransactionManagementType.CONTAINER)
public class RulesManagerEJBBean extends AbstractSessionBaseEjb3 {

	// Assigned only in setSessionContext; unlike the remote bean, this field has no @Resource.
	protected SessionContext mySessionCtx;

	/**
	 * This method executes the rules for the cases in the collection and
	 * returns the collection.
	 * 
	 * @param col : The case collection object to be operated on.
	 * @return Returns the case collection
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeRules(AbstractCollection col)
			throws FrameworkException {
		// The collection must be a RulesCollection whose input case is a com.ixbevia.IE.vos.Case,
		// or the casts throw ClassCastException. The same collection object is returned, with its
		// input case replaced by the result of executeFilingUnit.
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		// Exceptions from the rule call are not caught here. They reach the caller, and the
		// collection keeps its original input case because setInputCase is never reached.
		caseEntity = bean.executeFilingUnit(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Calls executeNonFinancial on a com.ixbevia.IE.vos.Case. A null input case passes both casts
	// and reaches the rule bean as null.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeNonFinancialRules(AbstractCollection col)
			throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		caseEntity = bean.executeNonFinancial(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Resource rules: executeResource on a com.ixbevia.IE.vos.Case.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeResourceRules(AbstractCollection col)
			throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		caseEntity = bean.executeResource(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Runs the rule bean's executeRss on the common Case type.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeRss(AbstractCollection col)
				throws FrameworkException {
			RulesCollection coll = (RulesCollection) col;
			Case caseEntity = (Case) coll.getInputCase();
			ILOGAppEJB bean = getRemoteObject();
			caseEntity = bean.executeRss(caseEntity);
			coll.setInputCase(caseEntity);
			return coll;
		}
	
	// Here the input case must be com.ixbevia.ie.incomeaverage.vos.Case, a separate class from
	// com.ixbevia.IE.vos.Case. A collection built for the other rule sets fails this cast with
	// ClassCastException.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeIncomeAveragingRules(AbstractCollection col)
			throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		com.ixbevia.ie.incomeaverage.vos.Case caseEntity = (com.ixbevia.ie.incomeaverage.vos.Case) coll
				.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		caseEntity = bean.executeIncomeAveraging(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Takes the same income-averaging Case as executeIncomeAveragingRules but calls the rule
	// bean's executeCorticonIncomeAveraging, so callers prepare the collection the same way for
	// either method.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeCorticonIncomeAveragingRules(
			AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		com.ixbevia.ie.incomeaverage.vos.Case caseEntity = (com.ixbevia.ie.incomeaverage.vos.Case) coll
				.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		caseEntity = bean.executeCorticonIncomeAveraging(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Income rules map to the rule bean's executeFinance.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeIncomeRules(AbstractCollection col)
			throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		caseEntity = bean.executeFinance(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Needs an AuthorizationCase as the input case, a type that no other method here accepts.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeAuthorization(AbstractCollection col)
			throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		AuthorizationCase caseEntity = (AuthorizationCase)coll.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		caseEntity = bean.executeAuthorization(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// VCL rules go through executeVCL on the common Case type.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeVCLRules(AbstractCollection col)
			throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		caseEntity = bean.executeVCL(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Emergency assist rules go through executeEmergencyAssist on the common Case type.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeEmergencyAssist(AbstractCollection col)
			throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = getRemoteObject();
		caseEntity = bean.executeEmergencyAssist(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}
	// Stores the given context in mySessionCtx, the only place in this class that writes it.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public void setSessionContext(SessionContext ctx) throws EJBException {

		mySessionCtx = ctx;

	}

	// Builds an InitialContext through RuleUtils, looks up the rule bean under a fixed global JNDI
	// name, and narrows it, since an RMI-IIOP stub must be narrowed before it can be cast.
	private ILOGAppEJB getRemoteObject() throws FrameworkException {
		InitialContext ctx = RuleUtils.getInitialContext();
		ILOGAppEJB bean = null;
		// Lookup and narrow failures, including a ClassCastException from narrow, are rethrown as
		// FwException built from the message text only. A failure in RuleUtils.getInitialContext
		// happens before this try and is not converted.
		try {
			Object ref = ctx
					.lookup("ejb/ILOGApp/ILOGAppEJB.jar/ILOGAppEJBSession#com.priritra.ilog.ILOGAppEJB");
			bean = (ILOGAppEJB) PortableRemoteObject.narrow(ref,
					ILOGAppEJB.class);

			return bean;
		} catch (Exception e) {
			FwException fe = new FwException(
					"Error in RulesManagerEJBBean : " + e.getMessage());
			throw fe;
		}

	}
	
	// Logs START and END through EDBCMAPERFORMANCELogger around the rule call. The END line
	// appears only when the rule call returns normally.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeMAMasterRules(AbstractCollection col) throws FrameworkException {
		EDBCMAPERFORMANCELogger.debug(" executeMAMasterRules START");
		RulesCollection coll = (RulesCollection)col;
		com.ixbevia.IE.MA.vos.Case caseEntity = (com.ixbevia.IE.MA.vos.Case)coll.getInputCase();
		// Reads the case number for the log, so a null input case throws NullPointerException here
		// before the rule bean is looked up.
		EDBCMAPERFORMANCELogger.debug(" Running rules for case : "+caseEntity.getCaseNumber());
		
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeMAMasterRules(caseEntity);
		coll.setInputCase(caseEntity);
		EDBCMAPERFORMANCELogger.debug(" executeMAMasterRules END");

		return coll;
	}
	
	// HPE rules take their own case class, com.ixbevia.IE.HPE.vos.Case, and only this bean offers
	// the method.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeHPERules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection)col;
		com.ixbevia.IE.HPE.vos.Case caseEntity = (com.ixbevia.IE.HPE.vos.Case)coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeHPERules(caseEntity);
		coll.setInputCase(caseEntity);

		return coll;
	}
	
	// EA master rules reuse the common com.ixbevia.IE.vos.Case, so a collection prepared for
	// executeRules also satisfies these casts.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeEAMasterRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection)col;
		Case caseEntity = (Case)coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeEAMasterRules(caseEntity);
		coll.setInputCase(caseEntity);

		return coll;
	}
	
}
