package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class EdDcIndvDisqPenaltiesCustomCollection extends AbstractCollectionImpl 
{
	private static final String TYPE = "gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCustom";

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCustom";
	}

	public EdDcIndvDisqPenaltiesCustomCollection() {
		super();
	}

	public EdDcIndvDisqPenaltiesCustomCollection(Connection con) {
		super(con);
	}

	@Override
	public String toString() {
		return "DcTransferedResources:";
	}

	/**
	 * Returns the cargo assumed to be in position 0.
	 *
	 * @return Cargo
	 */
	public EdDcIndvDisqPenaltiesCustomCargo getCargo() {
		// An empty collection gets a new blank cargo first, so the result is never null and the
		// size becomes 1.
		if (this.size() == 0) {
			this.add(new EdDcIndvDisqPenaltiesCustomCargo());
		}

		return (EdDcIndvDisqPenaltiesCustomCargo) this.get(0);
	}

	/**
	 * Makes the cargo assumed to be in position 0.
	 *
	 * @param newCargo Cargo
	 */
	public void setCargo(EdDcIndvDisqPenaltiesCustomCargo newCargo) {
		if (this.size() == 0) {
			this.add(newCargo);
		} else {
			this.set(0, newCargo);
		}
	}

	/**
	 * Typed version of getCargo() overrides getAbstractCargo().
	 *
	 * @return AbstractCargo Cargo
	 * @see #getCargo()
	 */
	public AbstractCargo getAbstractCargo() {
		return this.getCargo();
	}

	/**
	 * Makes the cargo assumed to be in position 0.
	 *
	 * @param cargo Generic Cargo
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		// Any other cargo type fails here with ClassCastException before the collection is
		// touched.
		this.setCargo((EdDcIndvDisqPenaltiesCustomCargo) cargo);
	}

	/**
	 * Replaces the contents of this collection with the given cargos.
	 *
	 * @param cbArray - the cargos to hold
	 */
	public void setResults(EdDcIndvDisqPenaltiesCustomCargo[] cbArray) {
		// Clearing comes first, so a null array leaves the collection empty before the
		// NullPointerException from its length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdDcIndvDisqPenaltiesCustomCargo cb) {
		this.set(idx, cb);
	}

	/**
	 * Adds to the existing contents rather than replacing them. Any argument that is not an
	 * EdDcIndvDisqPenaltiesCustomCargo array is silently ignored.
	 */
	public void setGenericResults(Object obj) {
		if(obj instanceof EdDcIndvDisqPenaltiesCustomCargo[]){
			EdDcIndvDisqPenaltiesCustomCargo cbArray[] = (EdDcIndvDisqPenaltiesCustomCargo[])obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}	
		}
	}

	/**
	 * Returns the cargos of this collection as an array.
	 */
	public EdDcIndvDisqPenaltiesCustomCargo[] getResults() {
		// Sized to the current count so that toArray fills this array rather than allocating
		// another.
		EdDcIndvDisqPenaltiesCustomCargo[] cbArray = new EdDcIndvDisqPenaltiesCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdDcIndvDisqPenaltiesCustomCargo getResults(int idx) {
		return (EdDcIndvDisqPenaltiesCustomCargo) this.get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}


	/**
	 * Returns the cargos from a remote invocation as an array.
	 */
	public Object getRemoteCargos(Object obj) throws Exception
	{
		// The incoming array is returned as is, not copied. A single cargo becomes a one-element
		// array and anything else yields null.
		if(obj instanceof EdDcIndvDisqPenaltiesCustomCargo[]){
			return (EdDcIndvDisqPenaltiesCustomCargo[])obj;
		}else if(obj instanceof EdDcIndvDisqPenaltiesCustomCargo){
			EdDcIndvDisqPenaltiesCustomCargo cargos[] ={(EdDcIndvDisqPenaltiesCustomCargo)obj};
			return cargos;
		}
		return null;
	}

}
