/*
 * Forwards each rule request to a separately deployed ILOGAppEJB bean from a stateful session
 * bean. Every public execute method takes the same path: cast the argument to RulesCollection,
 * cast its input case to the type that rule set accepts, obtain the rule bean through
 * getRemoteObject, call one of its execute methods, and store the returned case back into the same
 * collection. No state is kept between calls apart from the SessionContext field, and each call
 * does its own JNDI lookup.
 */
package gov.lanvotro.nextgen.ejb.business.services.manager;

import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.priritra.ilog.ILOGAppEJB;
import com.ixbevia.IE.vos.Case;

import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.EJBs;
import javax.ejb.Remote;
import javax.ejb.SessionContext;
import javax.ejb.Stateful;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

@Stateful
@Remote({RemoteRulesManagerEJB.class})
@EJBs({@EJB(name = "ejb/ILOGAppEJB", beanInterface = ILOGAppEJB.class)})
@TransactionManagement(TransactionManagementType.CONTAINER)
public class RemoteRulesManagerEJBBean extends AbstractSessionBaseEjb3 {
	// The container injects this through @Resource, and setSessionContext can later overwrite it.
	@Resource
	protected SessionContext mySessionCtx;

	// SUPPORTS joins the caller's transaction if there is one, and otherwise runs without one. The
	// collection must be a RulesCollection holding a com.ixbevia.IE.vos.Case, or the casts throw
	// ClassCastException. The returned collection is the one passed in, with its input case
	// replaced by the rules result.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		// A lookup or narrowing failure surfaces here as FwException before any rules run, so the
		// collection keeps its original input case.
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeFilingUnit(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Follows the same flow as executeRules but calls executeNonFinancial, and the input case must
	// be a com.ixbevia.IE.vos.Case.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeNonFinancialRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeNonFinancial(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Runs the rule bean's executeResource on a com.ixbevia.IE.vos.Case.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeResourceRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeResource(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeRss(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeRss(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeIncomeAveragingRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		// This rule set takes the income-averaging Case type, not com.ixbevia.IE.vos.Case, so a
		// collection prepared for the other methods fails this cast.
		com.ixbevia.ie.incomeaverage.vos.Case caseEntity = (com.ixbevia.ie.incomeaverage.vos.Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeIncomeAveraging(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeCorticonIncomeAveragingRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		com.ixbevia.ie.incomeaverage.vos.Case caseEntity = (com.ixbevia.ie.incomeaverage.vos.Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeCorticonIncomeAveraging(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Income rules go through the rule bean's executeFinance, not a method named for income, and
	// use the common Case type.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeIncomeRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeFinance(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	// Authorization takes an AuthorizationCase, not the Case that most methods here use, so the
	// collection must be built for this call specifically.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeAuthorization(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		AuthorizationCase caseEntity = (AuthorizationCase) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeAuthorization(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeVCLRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeVCL(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeEmergencyAssist(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeEmergencyAssist(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.mySessionCtx = ctx;
	}

	// Resolves the rule bean on every call. It takes an InitialContext from RuleUtils, looks up a
	// fixed global JNDI name, and narrows the reference with PortableRemoteObject so that an
	// RMI-IIOP stub can be used as ILOGAppEJB. Nothing is cached.
	private ILOGAppEJB getRemoteObject() throws FrameworkException {
		InitialContext ctx = RuleUtils.getInitialContext();
		ILOGAppEJB bean = null;

		// Any lookup or narrowing failure, including a ClassCastException from narrow, becomes an
		// FwException built from the message text alone. Errors from RuleUtils.getInitialContext
		// arise before this try and propagate as they are.
		try {
			Object ref = ctx.lookup("ejb/ILOGApp/ILOGAppEJB.jar/ILOGAppEJBSession#com.priritra.ilog.ILOGAppEJB");
			bean = (ILOGAppEJB) PortableRemoteObject.narrow(ref, ILOGAppEJB.class);
			return bean;
		} catch (Exception e) {
			FwException fe = new FwException("Error in RulesManagerEJBBean : " + e.getMessage());
			throw fe;
		}
	}

	// This method has no @TransactionAttribute, so it gets the EJB default, REQUIRED, and starts a
	// transaction when the caller has none. Its input case must be a com.ixbevia.IE.MA.vos.Case.
	public AbstractCollection executeMAMasterRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		com.ixbevia.IE.MA.vos.Case caseEntity = (com.ixbevia.IE.MA.vos.Case) coll.getInputCase();
		
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeMAMasterRules(caseEntity);
		coll.setInputCase(caseEntity);
		

		return coll;
	}
	
	// EA master rules use the common com.ixbevia.IE.vos.Case, so a collection prepared for
	// executeRules also passes these casts.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public AbstractCollection executeEAMasterRules(AbstractCollection col) throws FrameworkException {
		RulesCollection coll = (RulesCollection) col;
		Case caseEntity = (Case) coll.getInputCase();
		ILOGAppEJB bean = this.getRemoteObject();
		caseEntity = bean.executeEAMasterRules(caseEntity);
		coll.setInputCase(caseEntity);
		return coll;
	}
}
