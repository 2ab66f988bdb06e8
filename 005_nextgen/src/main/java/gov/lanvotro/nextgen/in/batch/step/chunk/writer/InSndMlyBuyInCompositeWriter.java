/*
 * Routes monthly Buy-In send cargo by Medicare part to two BeanIO files and a database writer.
 * Cargo with part code A is mapped with Dozer into a BeanIO bean for file A. Cargo with part code
 * B goes to file B in the same way. The database writer gets the cargo unchanged for either code.
 * Cargo that is null, of another type, or has a null or other part code is mapped to null by all
 * three mappers.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import common.Logger;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSndMlyBuyInBean;
import gov.lanvotro.nextgen.in.batch.bo.InSndMlyBuyInBO;

import javax.inject.Inject;

import org.dozer.DozerBeanMapper;

/** This class is used to write data to both DB and file(Part A and B).
 * 
 *
 */
public class InSndMlyBuyInCompositeWriter extends AbstractCompositeItemWriter {
    private static Logger LOGGER = Logger.getLogger(InSndMlyBuyInCompositeWriter.class);

    /**
     * Compared with getMedicarePart() to choose the file: this code routes to file A and the next
     * one to file B.
     */
    private static final String MEDICARE_PARTA = "S35";
    private static final String MEDICARE_PARTB = "350";
    private static final String PARTA_FILE_WRITER = "BeanIOItemWriterA";
    private static final String PARTB_FILE_WRITER = "BeanIOItemWriterB";
    private static final String IN_SBUYN_MLY_WRITER = "InSndMlyBuyInWriter";
    /**
     * Both file writers share this stream and mapping file, so the two files differ only in their
     * names.
     */
    private static final String STREAM_NAME = "SendBuyInStream";
    private static final String MAPPING_FILE = "beanio-mapping/IN-SBUYN-MLY-MAPPING.xml";


    /**
     * Registered as it is for the database output, unlike the PeopleSoft writer, which is created
     * inside its composite writer.
     */
    @Inject
    public INSndMlyBuyInDBWriter dBWriter;

    @Inject
    public InSndMlyBuyInBO inSndMlyBuyInBO;
    
    @Inject
    DozerBeanMapper mapper;
    
    /**
     * The file name is built from the part prefix, the job name and the execution id; for example,
     * "A" with job name J gives the base "AJ". It is built twice, once to log it and once to
     * return it.
     */
    private String getName(String medicarePart) {
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        LOGGER.debug(NGBatchJobUtil.constructNameForRestartableFile(propertyContext, medicarePart + getJobContext().getJobName(), getJobContext().getExecutionId()));
        return NGBatchJobUtil.constructNameForRestartableFile(propertyContext, medicarePart + getJobContext().getJobName(), getJobContext().getExecutionId());
    }
    
    /**
     * This methods registers the two File writers and one Database Writers.
     */
    @Override
    public void registerItemWriters() {

        // Converts only cargo with the file A code into a new bean; any other item maps to null.
        ItemMapper beanIOAMapper = new ItemMapper() {
            @Override
            public Object map(Object item) {

                if (item != null && item instanceof InBuyinSendCargo) {
                    String medicarePart = ((InBuyinSendCargo) item).getMedicarePart();
                    if (medicarePart != null && medicarePart.equals(MEDICARE_PARTA)) {
                        return mapper.map(item, InSndMlyBuyInBean.class);
                    }
                    return null;
                }
                return null;
            }

        };

        // Same as the file A mapper, but for the file B code.
        ItemMapper beanIOBMapper = new ItemMapper() {
            @Override
            public Object map(Object item) {

                if (item != null && item instanceof InBuyinSendCargo) {
                    String medicarePart = ((InBuyinSendCargo) item).getMedicarePart();
                    if (medicarePart != null && medicarePart.equals(MEDICARE_PARTB)) {
                        return mapper.map(item, InSndMlyBuyInBean.class);
                    }
                    return null;
                }
                return null;
            }
        };

        // The cargo is passed on unchanged for either part code; the inner instanceof repeats the
        // outer check and is therefore always true here.
        ItemMapper databaseMapper = new ItemMapper() {
            @Override
            public Object map(Object item) {

                if (item != null && item instanceof InBuyinSendCargo) {
                    String medicarePart = ((InBuyinSendCargo) item).getMedicarePart();
                    if (medicarePart != null && (medicarePart.equals(MEDICARE_PARTB) || medicarePart.equals(MEDICARE_PARTA))) {
                        return item instanceof InBuyinSendCargo ? item : null;
                    }
                    return null;
                }
                return null;
            }

        };

        // Each file writer gets its own name, made from prefix "A" or "B".
        registerItemWriter(PARTA_FILE_WRITER, new BeanIOItemWriter(getName("A"), STREAM_NAME, MAPPING_FILE), beanIOAMapper);
        registerItemWriter(PARTB_FILE_WRITER, new BeanIOItemWriter(getName("B"), STREAM_NAME, MAPPING_FILE), beanIOBMapper);
        registerItemWriter(IN_SBUYN_MLY_WRITER, dBWriter, databaseMapper);

    }

}
