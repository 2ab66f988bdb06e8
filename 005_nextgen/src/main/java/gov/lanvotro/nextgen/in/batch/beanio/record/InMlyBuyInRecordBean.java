package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

import org.beanio.annotation.Record;

/**
 * The Class InMlyBuyInRecordBean.
 */
@Record
public abstract class  InMlyBuyInRecordBean implements Serializable{

	/** The medicare type. */
	public String medicareType;
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("InMlyBuyInRecordBean [medicareType=");
		builder.append(medicareType);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Gets the medicare type.
	 *
	 * @return the medicare type
	 */
	public String getMedicareType() {
		return medicareType;
	}

	/**
	 * Gets the simple medicare type: 'A' for "S35", 'B' for "350", otherwise null.
	 *
	 * @return the simple medicare type
	 */
	public Character getSimpleMedicareType(){
		// medicareType must be set first, because a null value throws NullPointerException at the
		// equals call. Any other code gives null, including different case or padding.
		Character mediType = null;
		if(medicareType.equals("S35")){
			mediType='A';
		}
		else if(medicareType.equals("350")){
			mediType='B'; 
		}
		return mediType;
	}
	
	
	/**
	 * Sets the medicare type.
	 *
	 * @param medicareType the medicare type
	 */
	public void setMedicareType(String medicareType) {
		this.medicareType = medicareType;
	}

}
