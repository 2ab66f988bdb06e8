package gov.lanvotro.nextgen.common.util;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBirthRegistryRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RequestSourceIndicator;
import gov.lanvotro.nextgen.common.cargo.generated.BRData;
import gov.lanvotro.nextgen.common.cargo.generated.BRInput;
import gov.lanvotro.nextgen.common.cargo.generated.BRTransactionCode;
import gov.lanvotro.nextgen.common.cargo.generated.BridgesWS_PortType;
import gov.lanvotro.nextgen.common.collection.custom.InBirthRegistryRequestCollection;
import gov.lanvotro.nextgen.common.exception.BRServiceException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Properties;

import javax.xml.rpc.ServiceException;

/**
 * @class : BirthRegistryServiceDelegate
 * @description : This program is the delegator for Birth Registry Service.
 */
public class BirthRegistryServiceDelegate {

  private static final String APPLICATION_ID            = "APPLICATION_ID";
  private static final String APPLICATION_PASSWORD      = "APPLICATION_PASSWORD";
  private static final String BIRTH_REGISTRY_END_POINT_URL   = "BIRTH_REGISTRY_END_POINT_URL";


  private BridgesWS_ServiceLocator  serviceLocator = null;
  private BridgesWS_PortType        birthRegistryService   = null;
  private String                    applPassword     = null;
  private String                    applId           = null;
  private String                    birthRegistryEndPointUrl    = null;

  /**
   * Keys are BRInput getter names with "get" removed and uppercased, e.g. getRecipFirstName gives
   * RECIPFIRSTNAME. Values are the labels shown in the missing-parameter message.
   */
  private static HashMap            madatoryParameters = null;
  private static ILog               LOGGER = null;

  static {
    madatoryParameters = new HashMap();
    madatoryParameters.put("APPLID", "Application Id");
    madatoryParameters.put("BRIDGESUSERID", "Bridges User Id");
    madatoryParameters.put("APPLPASSWORD", "Appl Password");
    madatoryParameters.put("RECIPFIRSTNAME", "Recipient First Name");
    madatoryParameters.put("CASENUMBER", "Recipient Case Number");
    madatoryParameters.put("ACCESSLEVEL", "Access Level");
    madatoryParameters.put("RECIPLASTNAME", "Recipient Last Name");
    madatoryParameters.put("WORKLOCATION", "Work Location");
    madatoryParameters.put("BRIDGESUSERNAME", "Bridges User Name");
    madatoryParameters.put("RECIPGENDER", "Recipient Gender");
    madatoryParameters.put("RECIPNUMBER", "Recipient Number");
    // Set up statically so LOG works before any instance exists, as main relies on.
    LOGGER = FwServiceFactory.getInstance().create(ILog.class);
  }
  /**
   * Constructs the BirthRegistryServiceDelegate instance. Initialization of
   * serviceLocator & birthRegistryService instance is done here.
   * @throws BRServiceException
   * @throws CheckedApplicationException 
   */
  public BirthRegistryServiceDelegate() throws BRServiceException, CheckedApplicationException {

    try {

      // Id, password and endpoint come from the "Application" properties. The stored password is
      // decrypted once here and reused for every request on this instance.
      Properties tiersProperties = FwPropertyLoader.getProperties("Application");
      this.applId = (String) tiersProperties.get(APPLICATION_ID);
      this.applPassword = SecurityServiceFactory.getPasswordSecurityService().decrypt((String) tiersProperties.get(APPLICATION_PASSWORD));
      this.birthRegistryEndPointUrl = (String) tiersProperties.get(BIRTH_REGISTRY_END_POINT_URL);

      
      // A missing endpoint is raised as MalformedURLException so it shares the handler for a
      // malformed URL below and surfaces as the same BRServiceException.
      if (birthRegistryEndPointUrl == null) {
        throw new MalformedURLException(
            "Birth Registry is facing technical difficulties. Please have authorized staff contact the Help Desk.");
      }



      serviceLocator = new BridgesWS_ServiceLocator();
      birthRegistryService = serviceLocator.getBridgesWSSoapHttpPort(new URL(
          birthRegistryEndPointUrl));

      LOG("Birth Registry Service Object Is Obtained Successfully.....");

    } catch (ServiceException ex) {
      Debug.println(
          "Error in BirthRegistryServiceDelegate.BirthRegistryServiceDelegate().", ex);
      LOG("BirthRegistryServiceDelegate() : " + stackTrace(ex));
      throw new BRServiceException(
          "Birth Registry is facing technical difficulties. Please have authorized staff contact the Help Desk.");
    } catch (MalformedURLException ex) {
      Debug.println(
          "Error in BirthRegistryServiceDelegate.BirthRegistryServiceDelegate().", ex);
      LOG("BirthRegistryServiceDelegate() : " + stackTrace(ex));
      throw new BRServiceException(
          "Birth Registry is facing technical difficulties. Please have authorized staff contact the Help Desk.");
    }
  }

  /**
   * This method sets APPLID & APPLPASSWORD on the search parameters and validates
   * whether all the necessary search parameters are present.
   * If a mandatory parameter is missing, this method throws an exception.
   * @param birthInquiryParams
   * @throws Exception
   */
  private void validateManadatoryParameters(BRInput birthInquiryParams) throws Exception {
    // First set APPID & APPASSWORD
    birthInquiryParams.setApplId(this.applId);
    birthInquiryParams.setApplPassword(this.applPassword);

    // The credentials are set before the scan, so APPLID and APPLPASSWORD are checked like the
    // other mandatory values. A missing property fails validation here.
    Method[] methods = birthInquiryParams.getClass().getMethods();

    for (int index = 0; index < methods.length; index++) {
      String methodName = methods[index].getName();

      // Concern about the input parameters only, hence deal with method names
      // starting with 'get'
      if (methodName.startsWith("get")) {

        // Convert the getXXX method name to XXX => Used as a key in
        // madatoryParameters while checking for the method name
        String parameterName = methodName.substring(3).toUpperCase();


        // Only getters named in madatoryParameters are invoked; others, such as getClass, are
        // skipped.
        if (madatoryParameters.containsKey(parameterName)) {
          try {
            String value = (String) methods[index].invoke(birthInquiryParams, null);

            // Only null counts as missing; an empty string passes.
            if (value == null) {
              String message = "Manadatory Parameter - '"
                  + madatoryParameters.get(parameterName)
                  + "' Is Missing. Please Try Again By Supplying The Required Pamarameter.";
              LOG(message);
              throw new Exception(message);
            }

          } catch (InvocationTargetException ex) {
            Debug.println(
                "Error in BirthRegistryServiceDelegate.validateManadatoryParameters().", ex);
            String message = "Birth Registry is facing technical difficulties. Please have authorized staff contact the Help Desk.";
            LOG(stackTrace(ex));
            LOG(message);
            throw new Exception(message);
          } catch (IllegalAccessException ex) {
            Debug.println(
                "Error in BirthRegistryServiceDelegate.validateManadatoryParameters().",
                ex);
            LOG(stackTrace(ex));
            String message = "Birth Registry is facing technical difficulties. Please have authorized staff contact the Help Desk.";
            LOG(message);
            throw new Exception(message);
          }
        }
      }
    }
  }

  /**
   * The method getBirthVerification() performs service invocation on the Web
   * service for the Birth Registry.
   *
   * @param birthInquiryParams
   * @return BRData
   * @throws BRServiceException
   */
  public BRData getBirthVerificationInformation(BRInput birthInquiryParams, RequestSourceIndicator requestSrcInd)
      throws BRServiceException, Exception {
    // Stays 0 until the response is checked; the catch below uses it to pick the code written to
    // the audit row.
    int resultCode = 0;

    try {
      //check for mandatory parameters and set APPLID & APPPASSWORD
      validateManadatoryParameters(birthInquiryParams);
      // Validation runs first, so a request with a missing parameter never reaches the service and
      // is recorded with code 6 in the catch.
      BRData recipientBirthInfo = birthRegistryService.getBirthVerificationInformation(birthInquiryParams);

      LOG("BirthVerificationInformation Successfuly Retrieved.");
      LOG("BirthVerificationInformation Service - Err Cd           : " + recipientBirthInfo.getErrCd());
      LOG("BirthVerificationInformation Service - Response Message : " + recipientBirthInfo.getErrMessage());
      LOG("BirthVerificationInformation Service - Matches Found    : " + recipientBirthInfo.getBrOutputLength());
      

      if (this.isInvalidResponse(recipientBirthInfo)) {
        // Set before throwing so the catch records "IN" rather than the generic "BR".
        resultCode = 5;
        throw new Exception(
            "Invalid Response From Birth Registry Service.Probable Cause Of Error Could Be Invalid AppId/App Password.Please Contact System Administrator.");
      }

      // The service's own code is mapped to a transaction code for the audit row.
      resultCode = recipientBirthInfo.getErrCd();

      writeBirthRegistryRequestRecord(birthInquiryParams,
          transactionErrorCd(resultCode), requestSrcInd.getReqSrcInd());

      return recipientBirthInfo;


    } catch (RemoteException ex) {
      // RemoteException is caught ahead of the general handler, so a transport failure writes no
      // audit row.
      Debug.println(
          "Error in BirthRegistryServiceDelegate.getBirthVerificationInformation().", ex);
      LOG(stackTrace(ex));
      LOG("getBirthVerificationInformation() : Problem Encountered During Birth Registry Service Invocation.Please Try Again Or Contact Administrator.");
      throw new BRServiceException(
          "Birth Registry is facing technical difficulties. Please have authorized staff contact the Help Desk.");
    }catch (Exception ex){
      // Every other failure writes exactly one row, "IN" for an empty reply and "BR" otherwise,
      // and is rethrown as BRServiceException with its message.
      if (resultCode == 5) {
        writeBirthRegistryRequestRecord(birthInquiryParams,
            transactionErrorCd(5), requestSrcInd.getReqSrcInd());
      } else {
        writeBirthRegistryRequestRecord(birthInquiryParams,
            transactionErrorCd(6), requestSrcInd.getReqSrcInd());
      }
      Debug.println("Error in BirthRegistryServiceDelegate.getBirthVerificationInformation().", ex);
      throw new BRServiceException(ex.getMessage());      
    }
  }

  /**
   * This method verifies whether the BRData retrieved as a result of a successful Web
   * Service invocation on Birth Registry, is still valid or not.
   * @param recipientBirthInfo
   * @return true/false <p>
   *             True implies the information retrieved is invalid. Else False.
   */
  private boolean isInvalidResponse(BRData recipientBirthInfo) {

    // An error code of 0 normally means a match. So 0 with no message, no output and zero length
    // is treated as an empty reply rather than a pass.
    if (recipientBirthInfo.getErrCd() == 0
        && recipientBirthInfo.getErrMessage() == null
        && recipientBirthInfo.getBrOutput() == null
        && recipientBirthInfo.getBrOutputLength() == 0) {
      return true;
    }

    return false;
  }

  /**
   * This method returns the Transaction Error Code on the basis of which
   * the result of the Service Invocation is written to the IN_BIRTH_REGISTRY_REQUEST
   * table.
   * @param code - error code returned from the service
   * @return String transErrorCd - transaction error code returned from this method
   * @see <p>
   *            The error code returned from the web service can have the following
   *            description -
   *            <p>Error Code Description
   *               0   'PASS'. One unique match is found for the recipient.
   *               1   'NO MATCH'. No match is found for the given recipient's information.
   *               2   'SINGLE MATCH'. A single match is found with state ID only.
   *               3   'MULTIPLE MATCH'. More than one match is found for the recipient.
   *               4   'RETENTION PERIOD'. Information not available because of retention period(not started).
   *               5   'INVALID RESPONSE'. Invalid Response Received From The Birth Registry Service.
   *               6   'OTHER ERROR'. An error has occurred while executing the service.
   *               7   'TIME OUT'. Service call(method) timed out 
   */
  private String transactionErrorCd(int code) {

    String transErrorCd = null;

    // Codes outside 0 to 7 return null.
    switch (code) {
      // case 0, case 2 and case 3 are put together because they all
      // return the same error code('MH').
    case 0:
    case 2:
    case 3:
      transErrorCd = "MH";// MATCH IN RESULTSET
      break;
    case 1:
      transErrorCd = "NM";// NO MATCH IN RESULTSET
      break;
    case 4:
      // Code 4, the retention period, maps to "PF".
      transErrorCd = "PF";
      break;
    case 5:
      transErrorCd = "IN";// INVALID RESPONSE
      break;
    case 6:
      transErrorCd = "BR";// BIRTH REGISTRY SERVICE PROBLEM
      break;
    case 7:
      transErrorCd = "TO";// TIME OUT
      break;      
    }

    return transErrorCd;
  }

  /**
   * This method writes the record to IN_BIRTH_REGISTRY_REQUEST table after an
   * execution of the SOAP service.
   * @param birthInquiryParams
   * @param transactionErrorCd
   * @param requestSrcInd
   */
  private void writeBirthRegistryRequestRecord(
      BRInput birthInquiryParams, String transactionErrorCd, char requestSrcInd) {

    InBirthRegistryRequestCargo birthRegistryCargo = new InBirthRegistryRequestCargo();
    // A recipient number, when present, must parse as a long. This runs outside the try, so a
    // non-numeric value throws NumberFormatException to the caller.
    if (birthInquiryParams.getRecipNumber() != null) {
      birthRegistryCargo.setIndvId(Long.parseLong(birthInquiryParams.getRecipNumber()));
    }
    birthRegistryCargo.setRequestSourceInd(Character.toString(requestSrcInd));
    birthRegistryCargo.setQueryDt(new java.sql.Timestamp(System.currentTimeMillis()));
    birthRegistryCargo.setUserId(birthInquiryParams.getBridgesUserId());
    birthRegistryCargo.setTransactionErrorCd(transactionErrorCd);

    // Insert failures are logged and swallowed, so the audit write never changes the outcome of
    // the lookup.
    try {
      InBirthRegistryRequestCollection collection = new InBirthRegistryRequestCollection();
      collection.setCargo(birthRegistryCargo);
      collection.insert();
    } catch (GenericRunTimeException ex) {
      Debug.println("Error in BirthRegistryServiceDelegate.writeBirthRegistryRequestRecord().", ex);
      LOG("Could Not Successfully Insert IN_BIRTH_REGISTRY_REQUEST Record.\n" + stackTrace(ex));
    } catch (GenericValidationException ex) {
      Debug.println("Error in BirthRegistryServiceDelegate.writeBirthRegistryRequestRecord().", ex);
      LOG("Could Not Successfully Insert IN_BIRTH_REGISTRY_REQUEST Record.\n" + stackTrace(ex));
    } catch (Exception ex) {
      Debug.println("Error in BirthRegistryServiceDelegate.writeBirthRegistryRequestRecord().", ex);
      LOG("Could Not Successfully Insert IN_BIRTH_REGISTRY_REQUEST Record.\n" + stackTrace(ex));
    }
  }

  /**
   * This method updates the BR Transaction Error Code column against the first
   * row in IN_BIRTH_REGISTRY_REQUEST found for the given user and indvId.
   *
   * @param transCd - BRTransactionCode instance.
   * @param indvId  - individual Id
   * @param userId  - userId
   * @throws BRServiceException
   */
  public void updateBirthRegistryRecord(BRTransactionCode transCd, long indvId, String userId )
      throws BRServiceException  {

    // Only indvId and userId are set; they are the search values for "findByIndvUserId".
    InBirthRegistryRequestCargo cargo = new InBirthRegistryRequestCargo();
    cargo.setIndvId(indvId);
    cargo.setUserId(userId);

    InBirthRegistryRequestCollection collection = new InBirthRegistryRequestCollection();
    collection.setCargo(cargo);

    Object[] params = new Object[1];
    params[0] = cargo;

    try {
      InBirthRegistryRequestCargo[] results = (InBirthRegistryRequestCargo[])collection.select("findByIndvUserId",params);
      // Only the first matching row is updated. With no match nothing is written and no error is
      // raised.
      if (results.length > 0) {
        results[0].setTransactionErrorCd(transCd.getTransCode());
        // The collection still holds the search cargo, so it is cleared before the found row is
        // set for the update.
        collection.clear();
        collection.setCargo(results[0]);
        collection.update();
      }
    } catch (ApplicationException ex) {
      Debug.println("Error in BirthRegistryServiceDelegate.updateBirthRegistryRecord().", ex);
      LOG("Could Not Update IN_BIRTH_REGISTRY_REQUEST Record. Please Contact Administrator.\n"   + stackTrace(ex));
      throw new BRServiceException(
          "Birth Registry is facing technical difficulties. Please have authorized staff contact the Help Desk.");
    } catch (FrameworkException ex) {
      Debug.println("Error in BirthRegistryServiceDelegate.updateBirthRegistryRecord().", ex);
      LOG("Could Not Update IN_BIRTH_REGISTRY_REQUEST Record.. Please Contact Administrator.\n"   + stackTrace(ex));
      throw new BRServiceException(
          "Birth Registry is facing technical difficulties. Please have authorized staff contact the Help Desk.");
    }
  }

  /**
   * This method returns the stack trace of the Exception.
   *
   * @param Exception ex
   * @return String stackTrace
   */
  private String stackTrace(Exception ex) {

    StringWriter stringWriter = new StringWriter();
    PrintWriter writer = new PrintWriter(stringWriter);
    ex.printStackTrace(writer);
    // Flushed before reading so text still buffered in the PrintWriter is included.
    writer.flush();
    String stackTrace = stringWriter.toString();
    try
    {
      writer.close();
      stringWriter.close();
    }catch(IOException e)
    {
      Debug.println("BirthRegistryServiceDelegate:stackTrace() - Exception occured while closing StringWriter.", e);
      Debug.println("BirthRegistryServiceDelegate:stackTrace() - Exception occured while closing StringWriter." + e.getMessage());
    }
    return stackTrace;
  }
  private static void LOG(String message)
  {
    try
    {
        // Writes at level 0 on the "webservices" channel. Logging failures are swallowed so they
        // never break a service call.
        if(LOGGER.isLoggable("webservices", 0))
        {
            LOGGER.log("webservices", 0, message);
        }
    }
    catch(Exception ee)
    {
        Debug.println("Exception occured while writing to services log", ee);
        Debug.println("Exception occured while writing to services log - " + ee.getMessage());
    }
  }/**
   * for testing
   * @param args
   */
  public static void main(String[] args) {
    // Manual run. It reads the same properties, calls the configured endpoint and writes an audit
    // row like any other request.
    try {
      LOG("Start ....");
      BRInput birthRegistryParameters = new BRInput();
      birthRegistryParameters.setBridgesUserId("BRIDGES");
      birthRegistryParameters.setBridgesUserName("BRIDGES");
      birthRegistryParameters.setRecipFirstName("Anthony");
      birthRegistryParameters.setRecipLastName("Smith");
      birthRegistryParameters.setRecipMiddleName("James");
      birthRegistryParameters.setRecipDOB("10-26-2001");
      birthRegistryParameters.setRecipSSN("777777777");
      birthRegistryParameters.setRecipGender("1");
      birthRegistryParameters.setCaseNumber("0");
      birthRegistryParameters.setAccessLevel("TIER2A");
      birthRegistryParameters.setWorkLocation("1");
      birthRegistryParameters.setRecipNumber("97629220");
      birthRegistryParameters.setRequestedDate("3-3-2009");

      BRData result = null;      
      BirthRegistryServiceDelegate delegate = new BirthRegistryServiceDelegate();			
      
      result = delegate.getBirthVerificationInformation(birthRegistryParameters,RequestSourceIndicator.INQUIRY);

      // Codes 0, 2 and 3 count as a match, the same grouping as transactionErrorCd.
      if (result.getErrCd() == 1) {
        LOG("No Match Is Found.");
      } else if (result.getErrCd() == 0
                 || result.getErrCd() == 2
                 || result.getErrCd() == 3) {
        LOG("Match Is Found.");
      }
      LOG("End ....");
    } catch (BRServiceException ex) {
      Debug.println("BirthRegistryServiceDelegate:: BRServiceException occurred", ex);
    } catch (Exception ex) {
      Debug.println("BirthRegistryServiceDelegate:: Exception occurred", ex);
    }
  }
}
