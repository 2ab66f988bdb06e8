/*
 * Collects per-step failure data for a batch run in three concurrent maps, keyed by the step name
 * after NGBatchJobUtil.removePartitionNameIfExists. Each add method locks the instance, so
 * checking for a list and creating it happen as one unit. The lists are CopyOnWriteArrayList, so
 * readers can iterate them while writers add. The getters return the live maps, so callers see
 * later additions and can change the maps directly.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchExceptionBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

@Named
public class NGBatchExceptionBOImpl implements NGBatchExceptionBO {

	/**
	 * One exception per key; a second exception for the same step overwrites the first.
	 */
	private Map<String, Exception> stepExceptionsByStepName = new ConcurrentHashMap<String, Exception>();
	private Map<String, List<BatchFwItemCargo>> skipItemExceptionByStepName = new ConcurrentHashMap<String, List<BatchFwItemCargo>>();
	private Map<String, List<String>> stepExceptionMessages = new ConcurrentHashMap<String, List<String>>();

	@Override
	public void addStepException(final String stepName, final Exception exception) {
		// Without the lock, two threads could both find no list, each create one, and one thread's
		// entries would be lost when its list is replaced.
		synchronized (this) {
			stepExceptionsByStepName.put(NGBatchJobUtil.removePartitionNameIfExists(stepName), exception);

			List<String> errorMsgList = stepExceptionMessages.get(NGBatchJobUtil.removePartitionNameIfExists(stepName));
			if (errorMsgList == null) {
				errorMsgList = new CopyOnWriteArrayList<String>();
				stepExceptionMessages.put(NGBatchJobUtil.removePartitionNameIfExists(stepName), errorMsgList);
			}
			// The message keeps the step name as passed, upper-cased; for example, step "loadStep"
			// with message "timeout" gives "LOADSTEP : timeout". A null message appears as "null".
			errorMsgList.add(StringUtils.upperCase(stepName) + " : " + exception.getMessage());
		}
	}

	@Override
	public void addSkipItemException(final String stepName, final BatchFwItemCargo cargoItem) {
		synchronized (this) {
			List<BatchFwItemCargo> cargos = skipItemExceptionByStepName.get(NGBatchJobUtil.removePartitionNameIfExists(stepName));
			if (cargos == null) {
				cargos = new CopyOnWriteArrayList<BatchFwItemCargo>();
				skipItemExceptionByStepName.put(NGBatchJobUtil.removePartitionNameIfExists(stepName), cargos);
			}
			// Duplicates are kept, so the same cargo added twice appears twice.
			cargos.add(cargoItem);
		}

	}

	@Override
	public void addSkipItemException(final String stepName, final List<BatchFwItemCargo> cargoItems) {
		synchronized (this) {
			List<BatchFwItemCargo> cargos = skipItemExceptionByStepName.get(NGBatchJobUtil.removePartitionNameIfExists(stepName));
			if (cargos == null) {
				cargos = new CopyOnWriteArrayList<BatchFwItemCargo>();
				skipItemExceptionByStepName.put(NGBatchJobUtil.removePartitionNameIfExists(stepName), cargos);
			}
			// If cargoItems is null, addAll throws NullPointerException after an empty list has
			// already been registered for the step.
			cargos.addAll(cargoItems);
		}
	}

	@Override
	public Map<String, Exception> getStepExceptions() {
		// Returns the live map, not a copy.
		return this.stepExceptionsByStepName;
	}

	@Override
	public Map<String, List<String>> getStepExceptionMessages() {
		return this.stepExceptionMessages;
	}

	@Override
	public Map<String, List<BatchFwItemCargo>> getSkipItemExceptions() {
		return this.skipItemExceptionByStepName;
	}

}
