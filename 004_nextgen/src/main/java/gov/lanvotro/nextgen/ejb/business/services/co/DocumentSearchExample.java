package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanContainer;
import gov.lanvotro.nextgen.framework.session.manager.SessionManagerBean;
import gov.lanvotro.nextgen.framework.util.FwSession;
import gov.lanvotro.nextgen.framework.util.SessionHandler;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.embeddable.EJBContainer;

/**
 * Example client of the session beans, doing the part of the document search screen (COMDI):
 * starts the embedded EJB container, signs the worker in (the user's session), looks the bean
 * CODIDocumentInfoSessionEJBBean up and calls searchDocument with the screen's request map, then
 * prints the documents found (CO_MASTER rows to be generated manually for a case) and the page's
 * message codes.
 * Arguments: [user id] [document name], default WORKER1 and Notice.
 */
public class DocumentSearchExample
{
	public static void main(String[] args) throws Exception
	{
		String userId = args.length > 0 ? args[0] : "WORKER1";
		EJBContainer container = SessionBeanContainer.start();
		try
		{
			CODIDocumentInfoSessionEJBBean bean = (CODIDocumentInfoSessionEJBBean) container.getContext()
					.lookup(SessionBeanContainer.GLOBAL_NAME + "CODIDocumentInfoSessionEJBBean");

			Map request = new HashMap();
			request.put("USERID", userId);
			request.put("documentName", args.length > 1 ? args[1] : "Notice");
			User user = new User();
			user.setUserId(userId);
			SessionManagerBean session = SessionHandler.getInstance().createSession(request, true);
			session.addValue(SessionManagerBean.FW_SESSION_KEY, new FwSession(user));
			// the screen's search is a case search ("C")
			session.addValue("sCAIndicator", "C");
			Map aMap = new HashMap();
			aMap.put("requestScope", request);
			aMap.put("sessionScope", new HashMap());
			aMap.put("properties", new HashMap());

			bean.searchDocument(aMap);

			CoMasterCollection documents = (CoMasterCollection) request.get("Results_coll");
			System.out.println("Documents found: " + documents.size());
			for (Object row : documents)
			{
				CoMasterCargo document = (CoMasterCargo) row;
				System.out.println(document.getDocId() + "  " + document.getDocName() + "  print mode " + document.getPrintModeCd());
			}
			System.out.println("Messages: " + request.get("MESSAGE_CODE"));
		}
		finally
		{
			container.close();
		}
	}
}
