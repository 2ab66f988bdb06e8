/*
 * Picks the next route of a job: it returns "CONTINUEWITHLGY" when a legacy file that passes the
 * checks below is configured and can be found, and "CONTINUE" otherwise.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.File;
import java.net.URL;

import javax.batch.api.Batchlet;

import org.apache.commons.lang.StringUtils;

public class INSndQlyFilePresentBatchlet extends AbstractBatchStepComponent implements Batchlet{
	 @Override
	    public String process() {
		 String returnStatus = "CONTINUE";
		 /*
		  * This will hold the path of the Legacy file 
		  */
		 
		 NGBatchPropertyContext propertyContext =  NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		 String outputFile = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		 // The LEGACY_FILE path counts only if it is non-empty, contains ".run" and has more than
		 // four hyphens. "a-b-c-d-e-f.run" has five hyphens and qualifies; any other path keeps
		 // CONTINUE.
		 if(null != outputFile && StringUtils.isNotEmpty(outputFile) && outputFile.contains(".run") && StringUtils.countMatches(outputFile, "-") > 4){
			 File fileForProfessing= new File(outputFile);
			 // A path that is not found on disk is tried next as a classpath resource, and finding
			 // it there also selects CONTINUEWITHLGY.
			 if (!fileForProfessing.exists()) {
					URL fileForProfessingUrl = getClass().getClassLoader().getResource(outputFile);
					if (fileForProfessingUrl == null || fileForProfessingUrl.getPath() == null || fileForProfessing.getPath() == null
							|| "".equalsIgnoreCase(fileForProfessing.getPath())) {
						returnStatus = "CONTINUE";
					} else {
						returnStatus = "CONTINUEWITHLGY";
					}
			 }else{
				 returnStatus = "CONTINUEWITHLGY";
			 }
		 }
		 return returnStatus;
	}

	@Override
	public void stop() throws Exception {
	}

}
