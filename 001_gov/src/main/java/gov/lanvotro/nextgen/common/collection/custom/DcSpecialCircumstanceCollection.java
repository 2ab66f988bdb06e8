/*
 * Stores DcSpecialCircumstanceCargo objects and converts them to and from typed arrays. The
 * AbstractCargo accessors delegate to the typed getCargo and setCargo, so framework code and typed
 * callers share the same first element. setResults replaces everything, while setGenericResults
 * only appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialCircumstanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSpecialCircumstanceCargo rows of DC_SPECIAL_CIRCUMSTANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSpecialCircumstanceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSpecialCircumstance";
	}

	public DcSpecialCircumstanceCollection()
	{
		super();
	}

	public DcSpecialCircumstanceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSpecialCircumstance:";
	}

	public DcSpecialCircumstanceCargo getCargo()
	{
		// When nothing is held, a new cargo is added before the read, so this getter changes the
		// size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcSpecialCircumstanceCargo());
		}
		return (DcSpecialCircumstanceCargo) this.get(0);
	}

	public void setCargo(DcSpecialCircumstanceCargo newCargo)
	{
		// index 0 cannot be set on an empty collection, so the first cargo is added instead; rows
		// after index 0 are left untouched.
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// The cast throws ClassCastException for any AbstractCargo that is not a
		// DcSpecialCircumstanceCargo.
		this.setCargo((DcSpecialCircumstanceCargo) cargo);
	}

	public void setResults(DcSpecialCircumstanceCargo[] cbArray)
	{
		// If cbArray is null, the NullPointerException at cbArray.length happens after this clear,
		// so the old rows are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSpecialCircumstanceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Input that is not a DcSpecialCircumstanceCargo array, null included, is silently
		// ignored.
		if (obj instanceof DcSpecialCircumstanceCargo[])
		{
			DcSpecialCircumstanceCargo[] cbArray = (DcSpecialCircumstanceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSpecialCircumstanceCargo[] getResults()
	{
		// The array is sized to the current count so that toArray has room for each element.
		DcSpecialCircumstanceCargo[] cbArray = new DcSpecialCircumstanceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSpecialCircumstanceCargo getResults(int idx)
	{
		return (DcSpecialCircumstanceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through as the same reference, and a single cargo is wrapped in a
		// one-element array.
		if (obj instanceof DcSpecialCircumstanceCargo[])
		{
			return (DcSpecialCircumstanceCargo[]) obj;
		}
		else if (obj instanceof DcSpecialCircumstanceCargo)
		{
			DcSpecialCircumstanceCargo[] cargos = { (DcSpecialCircumstanceCargo) obj };
			return cargos;
		}
		return null;
	}
}
