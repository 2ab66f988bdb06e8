/*
 * Checks whether a user id exists in an LDAP directory. isADValidUser opens a context with
 * getLdapContext, whose settings and encrypted bind credential come from the IsimServices
 * properties. It passes that context to isUserRegisteredInAD for a subtree search and closes it
 * afterwards, whether the search succeeded or failed. Failures from either step become a
 * GenericValidationException carrying AD_UNAVAILABLE_CD. The logger is a static field, created
 * lazily on first use and shared by all instances.
 */
package gov.lanvotro.nextgen.isim;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

public class ActiveDirectoryValidator {
	public static final String ISIM_PROPERTY_FILE = "IsimServices";
	/**
	 * Error code put into each GenericValidationException this class builds; isADValidUser
	 * rethrows a caught validation exception only when its code contains this value.
	 */
	public static final String AD_UNAVAILABLE_CD="GL167";
	public static final String USER_NOT_FOUND="GL201";
	

	private static ILog logger;

	public static final String AD_CONTINUE = "Go";

	/**
	 * Checks isLoggable before logging with an exception; the two-argument form below logs without
	 * that check.
	 */
	protected void log(String message, int level,
			Throwable exception) {
		if (getLogger().isLoggable(null, level)) {
			getLogger().log("business", level, message, exception);
		}

	}

	protected void log(int level, String message) {
		getLogger().log("business", level, message);
	}

	/**
	 * @return Log
	 */
	private ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(
					ILog.class);

		}
		return logger;
	}

	/**
	 * Returns true only when the search finds an entry for userId. A validation exception whose
	 * code lacks AD_UNAVAILABLE_CD is swallowed, and the method then returns false. Any other
	 * exception, such as a CheckedApplicationException from getLdapContext, is logged and wrapped
	 * with AD_UNAVAILABLE_CD.
	 */
	public boolean isADValidUser(String userId)
			throws GenericValidationException {
		boolean adPresentFlag = false;
		LdapContext ctx = null;

		try {

			log(4,"Inside isADValidUser ActiveDirectoryValidator :: start");

			ctx = getLdapContext();
			adPresentFlag =  isUserRegisteredInAD(userId,ctx);
			log(4,"adPresentFlag = "+adPresentFlag);
		} catch (GenericValidationException gve) {
			if(gve.getExceptionCode().contains(AD_UNAVAILABLE_CD)) {
				log("Exception at isADValidUser in ActiveDirectoryValidator ::"
						+ gve.getCause(), 4, gve);
				throw gve;
			}
		} catch (Exception e) {
			List<String> aErrorCode = new ArrayList<String>();
			List<String> aPlaceValues = new ArrayList<String>();
			aErrorCode.add(AD_UNAVAILABLE_CD);
			log("Exception at isADValidUser in ActiveDirectoryValidator Unable to connect to AD :: "
					+ e.getCause(), 4, e);
			throw new GenericValidationException(aErrorCode, aPlaceValues, e);
		} finally {
			// Closing here runs after success or failure; a close error is only logged, so it
			// cannot replace the result or the exception already on its way out.
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException ne) {
					log("Unable to close LdapContext in ActiveDirectoryValidator", 4, ne);
				}
			}
		}

		log(4,"Inside isADValidUser ActiveDirectoryValidator :: end");

		return adPresentFlag;

	}

	/**
	 * Reads six connection properties, decrypts the credential and builds a context from them. The
	 * caller owns the returned context and must close it, as isADValidUser does. Only
	 * NamingException is converted here; other exceptions pass to the caller unchanged.
	 */
	public LdapContext getLdapContext()
			throws GenericValidationException,
			CheckedApplicationException {

		LdapContext ctx = null;
		String ldapContextFactoryStr = "";
		String securityAuthStr = "";
		String securityPrincipleStr = "";
		String securityCredentialStr = "";
		String providerUrlStr = "";
		String referralStr = "";
				
		try {
			log(4,"Inside getLdapContext ActiveDirectoryValidator :: start");
			ldapContextFactoryStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "LDAP_CONTEXT_FACTORY");
				
			securityAuthStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "SECURITY_AUTHENTICATION");
			securityPrincipleStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "SECURITY_PRINCIPAL");
			
			securityCredentialStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "SECURITY_CREDENTIALS");
			
			providerUrlStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "PROVIDER_URL");
			
			referralStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "REFERRAL");
			// SECURITY_CREDENTIALS is held encrypted and is decrypted just before it goes into the
			// environment table.
			securityCredentialStr = SecurityServiceFactory.getPasswordSecurityService().decrypt(securityCredentialStr);
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, ldapContextFactoryStr);
			env.put(Context.SECURITY_AUTHENTICATION, securityAuthStr);
			env.put(Context.SECURITY_PRINCIPAL,securityPrincipleStr);
			env.put(Context.SECURITY_CREDENTIALS,securityCredentialStr);
			env.put(Context.PROVIDER_URL,providerUrlStr);
			env.put(Context.REFERRAL, referralStr);

			// Any NamingException raised while creating the context is logged and rethrown as
			// AD_UNAVAILABLE_CD, with the cause kept.
			ctx = new InitialLdapContext(env, null);
			log(4, "Inside getLdapContext ActiveDirectoryValidator :: Connection Successful.");
		} catch (NamingException nex) {
			log("Exception at getLdapContext in ActiveDirectoryValidator :: LDAP Connection: FAILED :: "
					+nex.getCause(),4,nex);
			List<String> aErrorCode = new ArrayList<String>();
			List<String> aPlaceValues = new ArrayList<String>();
			aErrorCode.add(AD_UNAVAILABLE_CD);
			throw new GenericValidationException(aErrorCode,aPlaceValues,nex);
		}

		log(4,"Inside getLdapContext ActiveDirectoryValidator :: end "+ctx);
		return ctx;
	}

	/**
	 * Searches under the SEARCH_DC base for an entry whose LOOKUP_KEY attribute equals username
	 * and returns whether one was found. The attributes of the first hit are only logged. The
	 * caller supplies ctx and closes it.
	 */
	public boolean isUserRegisteredInAD(String username,LdapContext ctx)
		throws GenericValidationException  {
		
		String returnAttribStr = "";
		String searchDcStr = "";
		String lookupKeyStr = "";
		boolean userIdExistFlag = false;
		NamingEnumeration answer = null;
		try {
			log(4,"Inside isUserRegisteredInAD ActiveDirectoryValidator :: start");
			log(4, "user id = "+username);
			log(4, "LdapContext = "+ctx);

			String userName = "";
			String searchDCStr = "";

			returnAttribStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "RETURN_ATTRIBUTES");
			searchDcStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "SEARCH_DC");
			lookupKeyStr = FwPropertyLoader.getPropertyOf(
					ISIM_PROPERTY_FILE, "LOOKUP_KEY");
			
			
			// userName always ends up equal to username: if username is "ou=People" the default
			// already matches, otherwise it is copied. A null username throws here and becomes
			// AD_UNAVAILABLE_CD.
			userName = "ou=People";
			if(!username.equals(userName)) {
				userName = username;
			}
			
			// Same pattern: searchDCStr always ends up as the SEARCH_DC value. A null property
			// value throws and becomes AD_UNAVAILABLE_CD.
			searchDCStr = "ou=People";
			if(!searchDcStr.equals(searchDCStr)) {
				searchDCStr = searchDcStr;
			}
			SearchControls constraints = new SearchControls();
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
			// The attribute list is split on bare commas without trimming, so a value of "cn, sn"
			// requests "cn" and " sn".
			String[] attrIDs = returnAttribStr.split(",");
			constraints.setReturningAttributes(attrIDs);

			log(4, "before ldap search searchDcStr = "+searchDCStr+" lookupStr = "+lookupKeyStr+"="+userName);
			// the user name is passed as a filter argument so that JNDI escapes it
			answer = ctx.search(searchDCStr, lookupKeyStr+"={0}", new Object[] { userName }, constraints);
			log(4, "after ldap search "+ answer);
			// Only the first result is read. Several matching entries still give true, and no
			// result leaves the flag false.
			if (answer != null && answer.hasMore()) {
				userIdExistFlag = true;
				Attributes attrs = ((SearchResult) answer.next()).getAttributes();
				
				
				log(4, "distinguishedName "+attrs.get("distinguishedName"));
				log(4, "givenname "+attrs.get("givenname"));
				log(4, "objectClass "+attrs.get("objectClass"));
				log(4, "userPrincipalName "+attrs.get("userPrincipalName"));
				log(4, "accountExpires "+attrs.get("accountExpires"));
			} 
			log(4, "userIdExistFlag = "+userIdExistFlag);

		}catch (Exception ex) {
			log("Exception at getUserBasicAttributes in ActiveDirectoryValidator :: LDAP Connection: FAILED :: "
					+ex.getCause(),4,ex);
			List<String> aErrorCode = new ArrayList<String>();
			List<String> aPlaceValues = new ArrayList<String>();
			aErrorCode.add(AD_UNAVAILABLE_CD);
			throw new GenericValidationException(aErrorCode, aPlaceValues, ex);
		} finally {
			if (answer != null) {
				try {
					answer.close();
				} catch (NamingException ne) {
					log("Unable to close search results in ActiveDirectoryValidator", 4, ne);
				}
			}
		}

		log(4,"Inside isUserRegisteredInAD ActiveDirectoryValidator :: end");
		return userIdExistFlag;
	
	}
		
}
