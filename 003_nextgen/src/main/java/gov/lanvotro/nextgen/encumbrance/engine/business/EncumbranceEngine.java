package gov.lanvotro.nextgen.encumbrance.engine.business;

import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;
import gov.lanvotro.nextgen.encumbrance.util.LoggerUtil;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

/**
 * This class is common for all the Encumbrance Engine processes.
 * It holds the shared database connection and user.
 * 
 * This class has start up, shut down and roll back processes.
 * 
 * startup
 *   1.Set the user from the start up map
 *   2.Set the database connection if one is given in the start up map
 *    
 * shut down
 *   1.Close connection when running online
 *  
 * 
 */
public abstract class EncumbranceEngine {
	
	/**
	 * Static, so every engine subclass shares one connection and one user across the JVM.
	 */
	public static Connection encmbrDBConn;
	public static String user;
	
	public EncumbranceEngine(){
	}
	
	public static Connection getEncmbrDBConn(){
		return encmbrDBConn;
	}
	public static void setEncmbrDBConn(Connection encmbrDBConn){
		EncumbranceEngine.encmbrDBConn= encmbrDBConn;
	}
	public static String getUser(){
		return user;
	}
	public static void setUser(String aUser){
		EncumbranceEngine.user = aUser;
	}
	

	public static void startUpProcess(Map startUpEncmbrMap)throws EncumbranceException{

		Connection conn = null;
		
		try{
		
			// A null map fails here and surfaces as EncumbranceException. Without
			// DATABASE_CONNECTION the connection set earlier stays in place.
			if(startUpEncmbrMap.containsKey("DATABASE_CONNECTION")){
				conn = (Connection)startUpEncmbrMap.get("DATABASE_CONNECTION");
			}
					
			// USER_ID is always written, so a map without it sets the user to null.
			setUser((String)startUpEncmbrMap.get("USER_ID"));
			if(conn != null){
				setEncmbrDBConn(conn);
			}

		}catch(Exception e){			
			throw new EncumbranceException (e);
		}	
	}

	public static List shutDownProcess(Map aShutDownEncmbrMap)throws EncumbranceException {
		
		 LoggerUtil logger = LoggerUtil.getInstance();
		try {
			// A null map counts as online. A map without MODE gives a null mode, which throws here
			// once a connection is set.
			String mode = "ONLINE";
			if(aShutDownEncmbrMap != null){
				mode = (String)aShutDownEncmbrMap.get("MODE");
			}
			// Any mode other than ONLINE leaves the connection open for the caller.
			if((getEncmbrDBConn() != null) && (mode.equals("ONLINE"))){							  
		 			getEncmbrDBConn().close();				
			}
		} catch (Exception e) {
			throw new EncumbranceException(e);
		}
		return logger.getLoggerList();
	}

	public static List rollBackProcess() throws EncumbranceException {
		
		 LoggerUtil logger = LoggerUtil.getInstance();
		try {			
			// When no connection was set there is nothing to roll back.
			if (getEncmbrDBConn() != null){
		 			getEncmbrDBConn().rollback();				
			}
			
		} catch (Exception e) {
			throw new EncumbranceException(e);
		}
		return logger.getLoggerList();
	}
}
