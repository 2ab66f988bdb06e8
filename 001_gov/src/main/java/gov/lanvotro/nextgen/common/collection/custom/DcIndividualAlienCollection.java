/*
 * Stores DcIndividualAlienCargo objects in the inherited list for callers that want either one
 * record or a result set. getCargo and setCargo serve the record, and the AbstractCargo variants
 * cast and delegate to them. setResults replaces and setGenericResults appends result-set rows,
 * which getResults reads back. getRemoteCargos only converts its argument into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndividualAlienCargo rows of DC_INDIVIDUAL_ALIEN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndividualAlienCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlien";
	}

	public DcIndividualAlienCollection()
	{
		super();
	}

	public DcIndividualAlienCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndividualAlien:";
	}

	/**
	 * Calling this on an empty list appends a blank DcIndividualAlienCargo first, so it never
	 * finds position 0 missing but does leave the list one row longer.
	 */
	public DcIndividualAlienCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndividualAlienCargo());
		}
		return (DcIndividualAlienCargo) this.get(0);
	}

	/**
	 * Writes only position 0, adding it if absent; with four rows held, the count stays four and
	 * the other three rows are unchanged.
	 */
	public void setCargo(DcIndividualAlienCargo newCargo)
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcIndividualAlienCargo) cargo);
	}

	public void setResults(DcIndividualAlienCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndividualAlienCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Existing rows are kept and the array's rows are appended after them; a null or non-matching
	 * argument makes this a no-op.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndividualAlienCargo[])
		{
			DcIndividualAlienCargo[] cbArray = (DcIndividualAlienCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndividualAlienCargo[] getResults()
	{
		DcIndividualAlienCargo[] cbArray = new DcIndividualAlienCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndividualAlienCargo getResults(int idx)
	{
		return (DcIndividualAlienCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the list: an array returns as the same reference, a single cargo is wrapped
	 * in a one-element array, and other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndividualAlienCargo[])
		{
			return (DcIndividualAlienCargo[]) obj;
		}
		else if (obj instanceof DcIndividualAlienCargo)
		{
			DcIndividualAlienCargo[] cargos = { (DcIndividualAlienCargo) obj };
			return cargos;
		}
		return null;
	}
}
