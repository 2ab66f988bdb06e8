package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.in.batch.beanio.record.SVESSSNVerificationSndRecord;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndOutput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.chunk.ItemWriter;
import javax.batch.operations.BatchRuntimeException;

/**
 * abstract composite {@link ItemWriter} where it's low level writers could be registered. all the mapped item would get writer
 * to child writers registered in the composite writer. items flagged for a Z record are written twice: once as they are and
 * once as a copy with category of assist "Z"
 * The writer's ItemWriter methods are not final: the batch runtime calls them on a class proxy of
 * the step-scoped writer, which hands them on to the writer itself.
 */
public abstract class CustomCompositeAbstractWriterForSVES extends AbstractBatchStepComponent implements ItemWriter {

	/**
	 * to hold the writers names registered
	 */
	protected final List<String> writersNameRegistry;

	/**
	 * to hold registry of the {@link ItemWriter}
	 */
	private final Map<String, ItemWriter> itemWritersRegistry;

	/**
	 * to hold registry of the {@link ItemMapper}
	 */
	private final Map<String, ItemMapper> itemMapperRegistry;

	/**
	 * holds check points map
	 */
	private final Map<String, Serializable> serializableCheckPointMap;

	/**
	 * default constructor
	 */
	public CustomCompositeAbstractWriterForSVES() {
		// The name list keeps registration order, and open, writeItems, checkpointInfo and close
		// all visit the child writers in that order. The two maps are keyed by the same names.
		this.writersNameRegistry = new ArrayList<String>();
		this.itemWritersRegistry = new HashMap<String, ItemWriter>();
		this.itemMapperRegistry = new HashMap<String, ItemMapper>();
		this.serializableCheckPointMap = new HashMap<String, Serializable>();
	}

	/**
	 * to get registered names list
	 * 
	 * @return the writer name registry {@link List}
	 */
	public List<String> getWritersNameRegistry() {
		return writersNameRegistry;
	}

	@Override
	public Serializable checkpointInfo() throws Exception {
		// Each child's checkpoint is stored under its writer name, so open can hand each child
		// back its own entry. The same map instance is refilled and returned on every call.
		for (String name : this.writersNameRegistry) {
			serializableCheckPointMap.put(name, this.getItemWriter(name).checkpointInfo());
		}

		return (Serializable) serializableCheckPointMap;
	}

	@Override
	public void open(Serializable checkPoint) throws Exception {

		// register our writer. this roots to the implemented composite writer
		registerItemWriters();

		// The checkpoint is null on a first start, and every child is then opened with null.
		// Registration runs just above, so the registry is empty until open has run.
		Map<String, Serializable> serializableCheckPointMap = (Map<String, Serializable>) checkPoint;

		for (String name : writersNameRegistry) {
			if (null != serializableCheckPointMap) {
				this.getItemWriter(name).open(serializableCheckPointMap.get(name));
			} else {
				this.getItemWriter(name).open(null);
			}

		}// end for
	}

	@Override
	public void writeItems(List<Object> items) throws Exception {

		ItemMapper mapper;

		// iterate through the list of writer to map and write the items
		for (String writerName : this.writersNameRegistry) {

			// to hold mapped items
			List<Object> objList = new ArrayList<Object>();
			mapper = itemMapperRegistry.get(writerName);

			// A writer registered with DefaultItemMapper gets the chunk list itself, with items of
			// any type. Every other writer gets a new list of mapped items.
			if (mapper instanceof DefaultItemMapper) {
				// write all records as they are
				getItemWriter(writerName).writeItems(items);
			} else {

				for (Object obj : items) {
					Object mappedObject = null;
					Object mappedObjectY = null;
					Object mappedObjectZ = null;
					// Items must be SVESSSNVerificationSndOutput here, or the cast throws
					// ClassCastException. A flagged item yields up to two mapped objects, the
					// original first and then its Z copy. For example, 3 items with one flagged
					// give up to 4 objects.
					if (((SVESSSNVerificationSndOutput) obj).iszFlag()) {

						mappedObjectY = mapper.map(obj);
						// A null result from the mapper means the item is left out for this writer
						// only.
						if (null != mappedObjectY) {
							objList.add(mappedObjectY);
						}

						SVESSSNVerificationSndOutput outputWithZ = populateForZRecord(obj);
						mappedObjectZ = mapper.map(outputWithZ);
						if (null != mappedObjectZ) {
							objList.add(mappedObjectZ);
						}
					} else {
						mappedObject = mapper.map(obj);
						if (null != mappedObject) {
							objList.add(mappedObject);
						}
					}
				}

				// perform the write operation on each writer with mapped items
				getItemWriter(writerName).writeItems(objList);
			}
		}
	}

	/**
	 * builds a copy of the given output whose record is marked as a Z record
	 * 
	 * @param obj the source {@link SVESSSNVerificationSndOutput}
	 * @return the copied output with category of assist "Z"
	 */
	private SVESSSNVerificationSndOutput populateForZRecord(Object obj) {
		// Builds a new record and copies the listed fields from the source. The title II and title
		// XVI requests become a single space, and the category of assist becomes "Z". The source
		// item is not changed. The source record must be non-null, or the getter calls throw
		// NullPointerException.
		SVESSSNVerificationSndOutput tempObj = (SVESSSNVerificationSndOutput) obj;
		SVESSSNVerificationSndOutput outputWithY = new SVESSSNVerificationSndOutput();
		SVESSSNVerificationSndRecord svesSendRecord = new SVESSSNVerificationSndRecord();
		outputWithY.setsVESVerfSSNReqSndRecord(svesSendRecord);
		svesSendRecord.setBic(tempObj.getsVESVerfSSNReqSndRecord().getBic());
		svesSendRecord.setClaimAccNum(tempObj.getsVESVerfSSNReqSndRecord().getClaimAccNum());
		svesSendRecord.setDateOfBirth(tempObj.getsVESVerfSSNReqSndRecord().getDateOfBirth());
		svesSendRecord.setFirstName(tempObj.getsVESVerfSSNReqSndRecord().getFirstName());
		svesSendRecord.setLastName(tempObj.getsVESVerfSSNReqSndRecord().getLastName());
		svesSendRecord.setMiddleInitial(tempObj.getsVESVerfSSNReqSndRecord().getMiddleInitial());
		svesSendRecord.setSex(tempObj.getsVESVerfSSNReqSndRecord().getSex());
		svesSendRecord.setSsn(tempObj.getsVESVerfSSNReqSndRecord().getSsn());
		svesSendRecord.setStateAgencyCD(tempObj.getsVESVerfSSNReqSndRecord().getStateAgencyCD());
		svesSendRecord.setStateComunicationCD(tempObj.getsVESVerfSSNReqSndRecord().getStateComunicationCD());
		svesSendRecord.setStateData(tempObj.getsVESVerfSSNReqSndRecord().getStateData());
		svesSendRecord.setVans(tempObj.getsVESVerfSSNReqSndRecord().getVans());
		svesSendRecord.setFiller(tempObj.getsVESVerfSSNReqSndRecord().getFiller());
		svesSendRecord.setTitleIIRequest(" ");
		svesSendRecord.setTitleXVIRequest(" ");
		svesSendRecord.setCategoryOfAssist("Z");
		return outputWithY;
	}

	@Override
	public void close() throws Exception {
		// Children are closed in registration order. An exception from one child stops the loop,
		// and the later children are not closed.
		for (String name : this.writersNameRegistry) {
			this.getItemWriter(name).close();
		}
	}

	/**
	 * to retrieve the registered {@link ItemWriter}
	 * 
	 * @param name
	 * @return the registered {@link ItemWriter}
	 */
	public final ItemWriter getItemWriter(String name) {
		// An unregistered name throws BatchRuntimeException instead of returning null.
		ItemWriter itemWriter = this.itemWritersRegistry.get(name);
		if (null == itemWriter) {
			throw new BatchRuntimeException("A writer with the name " + name + " not found in the registry");
		}

		return itemWriter;
	}

	/**
	 * registers {@link ItemWriter} to process
	 * 
	 * @param name
	 * @param itemWriter
	 * @param itemMapper
	 */
	public final void registerItemWriter(String name, ItemWriter itemWriter, ItemMapper itemMapper) {

		// process registry if the name is not exist
		if (!writersNameRegistry.contains(name)) {

			// add name to registry map
			writersNameRegistry.add(name);

			// add item writer to writers map
			this.itemWritersRegistry.put(name, itemWriter);

			// add mapper to map
			this.itemMapperRegistry.put(name, itemMapper);
		} else {
			// throw exception to prevent duplicate registry
			throw new BatchRuntimeException("A writer with the name " + name + " has already been regiested. Duplicate entry is not permitted");
		}

	}

	/**
	 * register {@link ItemWriter} to process with {@link DefaultItemMapper} which uses the items as they are
	 * 
	 * @param name
	 * @param itemWriter
	 */
	public final void registerItemWriter(String name, ItemWriter itemWriter) {
		// With the default mapper this writer receives the raw chunk, and the Z record copies are
		// not made.
		this.registerItemWriter(name, itemWriter, new DefaultItemMapper());
	}

	/**
	 * to register all item writer with {@link ItemMapper} by calling
	 * {@link #registerItemWriter(String, ItemWriter, ItemMapper)}
	 */
	public abstract void registerItemWriters();

	// ////////////////////////////////////////////////////
	// internal helper class
	// ////////////////////////////////////////////////////
	/**
	 * internal definition of item map
	 */
	public static interface ItemMapper {

		/**
		 * to map an item
		 * 
		 * @param item
		 * @return the mapped item
		 */
		public Object map(Object item);
	}

	/**
	 * a default mapper that uses the item as it is
	 */
	public static class DefaultItemMapper implements ItemMapper {

		@Override
		public Object map(Object item) {
			// Returns the same object, so writeItems passes the chunk through unmapped.
			return item;
		}

	}

}
