/*
 * Manages DcQualifyingWrkActCargo rows and treats index 0 as the single cargo. Reading that cargo
 * from an empty list first stores a blank DcQualifyingWrkActCargo. Rows are replaced with
 * setResults or appended with setGenericResults, and read back as a typed array or by position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcQualifyingWrkActCargo rows of DC_QUALIFYING_WRK_ACT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcQualifyingWrkActCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcQualifyingWrkAct";
	}

	public DcQualifyingWrkActCollection()
	{
		super();
	}

	public DcQualifyingWrkActCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcQualifyingWrkAct:";
	}

	/**
	 * With no rows, a new DcQualifyingWrkActCargo is added before reading index 0, so the returned
	 * object stays in the collection.
	 */
	public DcQualifyingWrkActCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcQualifyingWrkActCargo());
		}
		return (DcQualifyingWrkActCargo) this.get(0);
	}

	public void setCargo(DcQualifyingWrkActCargo newCargo)
	{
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

	/**
	 * The cast rejects any other AbstractCargo subclass with ClassCastException; a null reference
	 * passes through to setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcQualifyingWrkActCargo) cargo);
	}

	/**
	 * Replaces everything: a 2-row collection given a 3-element array ends with those 3 rows. A
	 * null array throws NullPointerException after the clear.
	 */
	public void setResults(DcQualifyingWrkActCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcQualifyingWrkActCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Accumulates rows, since nothing is cleared. Input that is not a DcQualifyingWrkActCargo
	 * array, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcQualifyingWrkActCargo[])
		{
			DcQualifyingWrkActCargo[] cbArray = (DcQualifyingWrkActCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcQualifyingWrkActCargo[] getResults()
	{
		DcQualifyingWrkActCargo[] cbArray = new DcQualifyingWrkActCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcQualifyingWrkActCargo getResults(int idx)
	{
		return (DcQualifyingWrkActCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array passes through uncopied, a single cargo is wrapped into a one-element array, and
	 * null is returned for other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcQualifyingWrkActCargo[])
		{
			return (DcQualifyingWrkActCargo[]) obj;
		}
		else if (obj instanceof DcQualifyingWrkActCargo)
		{
			DcQualifyingWrkActCargo[] cargos = { (DcQualifyingWrkActCargo) obj };
			return cargos;
		}
		return null;
	}
}
