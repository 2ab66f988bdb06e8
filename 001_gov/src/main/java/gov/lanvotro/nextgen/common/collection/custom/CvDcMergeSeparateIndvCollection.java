/*
 * Adapts a list of CvDcMergeSeparateIndvCargo entries to the framework's cargo and result calls.
 * The list is the only state, and every method reads or writes it through inherited list
 * operations. getCargo, setCargo and the AbstractCargo pair all point at element 0, while the
 * results methods cover the whole list. No call order is required, though reading through getCargo
 * on an empty collection creates a row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvDcMergeSeparateIndvCargo rows of CV_DC_MERGE_SEPARATE_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvDcMergeSeparateIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvDcMergeSeparateIndv";
	}

	public CvDcMergeSeparateIndvCollection()
	{
		super();
	}

	public CvDcMergeSeparateIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvDcMergeSeparateIndv:";
	}

	public CvDcMergeSeparateIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvDcMergeSeparateIndvCargo());
		}
		return (CvDcMergeSeparateIndvCargo) this.get(0);
	}

	/**
	 * Appends when the list is empty and otherwise replaces element 0 in place; rows from index 1
	 * on keep their positions.
	 */
	public void setCargo(CvDcMergeSeparateIndvCargo newCargo)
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
		this.setCargo((CvDcMergeSeparateIndvCargo) cargo);
	}

	public void setResults(CvDcMergeSeparateIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvDcMergeSeparateIndvCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this does not clear, so calling it twice with a two-element array leaves
	 * four rows. Any other argument type, including null, is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvDcMergeSeparateIndvCargo[])
		{
			CvDcMergeSeparateIndvCargo[] cbArray = (CvDcMergeSeparateIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvDcMergeSeparateIndvCargo[] getResults()
	{
		CvDcMergeSeparateIndvCargo[] cbArray = new CvDcMergeSeparateIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvDcMergeSeparateIndvCargo getResults(int idx)
	{
		return (CvDcMergeSeparateIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Nothing is stored here; the method only reshapes the argument it is given.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvDcMergeSeparateIndvCargo[])
		{
			return (CvDcMergeSeparateIndvCargo[]) obj;
		}
		else if (obj instanceof CvDcMergeSeparateIndvCargo)
		{
			CvDcMergeSeparateIndvCargo[] cargos = { (CvDcMergeSeparateIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
