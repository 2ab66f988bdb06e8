/*
 * Block holds a schedule block's type, template id and time window, and orders itself by start
 * time against other blocks or ShAppointment objects so both can be sorted in one list. equals and
 * hashCode agree on the same three fields.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointment;

import java.io.Serializable;

public class Block implements Comparable, Serializable {

	public String block_type;
	public Integer template_id;
	public ScheduleTime scheduleTime;

	@Override
	public int compareTo(Object comp) {
		ScheduleTime sort = null;
		int i = 0;
		// A non-Block argument is cast to ShAppointment, so any other type throws
		// ClassCastException; a null scheduleTime on either side throws NullPointerException.
		if (comp instanceof Block) {
			sort = ((Block) comp).getScheduleTime();
		} else {
			sort = ((ShAppointment) comp).getScheduleTime();
		}

		// Ordered by start time
		if (getScheduleTime().getStartTime().after(sort.getStartTime())) {
			i = 2;
		} else if (getScheduleTime().getStartTime().before(
				sort.getStartTime())) {
			i = -2;
		} else if (getScheduleTime().getStartTimeSdf().equals(
				sort.getStartTimeSdf())) {
			i = 0;
		}
		return i;
	}

	@Override
	public int hashCode() {
		// Nulls count as 0 in this 31-based mix, so equal blocks hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((block_type == null) ? 0 : block_type.hashCode());
		result = prime * result
				+ ((scheduleTime == null) ? 0 : scheduleTime.hashCode());
		result = prime * result
				+ ((template_id == null) ? 0 : template_id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a Block. Unlike compareTo,
		// equality also needs matching type and template id.
		if (getClass() != obj.getClass())
			return false;
		Block other = (Block) obj;
		if (block_type == null) {
			if (other.block_type != null)
				return false;
		} else if (!block_type.equals(other.block_type))
			return false;
		if (scheduleTime == null) {
			if (other.scheduleTime != null)
				return false;
		} else if (!scheduleTime.equals(other.scheduleTime))
			return false;
		if (template_id == null) {
			if (other.template_id != null)
				return false;
		} else if (!template_id.equals(other.template_id))
			return false;
		return true;
	}

	/**
	 * Returns the block_type.
	 * 
	 * @return String
	 */
	public String getBlock_type() {
		return block_type;
	}

	/**
	 * Returns the scheduleTime.
	 * 
	 * @return ScheduleTime
	 */
	public ScheduleTime getScheduleTime() {
		return scheduleTime;
	}

	/**
	 * Returns the template_id.
	 * 
	 * @return Integer
	 */
	public Integer getTemplate_id() {
		return template_id;
	}

	/**
	 * Sets the block_type.
	 * 
	 * @param newBlock_type
	 *            The block_type to set
	 */
	public void setBlock_type(String newBlock_type) {
		block_type = newBlock_type;
	}

	/**
	 * Sets the scheduleTime.
	 * 
	 * @param newScheduleTime
	 *            The scheduleTime to set
	 */
	public void setScheduleTime(ScheduleTime newScheduleTime) {
		scheduleTime = newScheduleTime;
	}

	/**
	 * Sets the template_id.
	 * 
	 * @param newTemplate_id
	 *            The template_id to set
	 */
	public void setTemplate_id(Integer newTemplate_id) {
		template_id = newTemplate_id;
	}

}
