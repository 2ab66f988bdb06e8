/*
 * Holds DcFunAssessmentCargo entries in the inherited collection and exposes them as a single
 * cargo, as arrays and by index. Position 0 is created on the first getCargo and replaced by
 * setCargo. The array methods either rebuild or extend the contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcFunAssessmentCargo rows of DC_FUN_ASSESSMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcFunAssessmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcFunAssessment";
	}

	public DcFunAssessmentCollection()
	{
		super();
	}

	public DcFunAssessmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcFunAssessment:";
	}

	/**
	 * Returns the first entry, adding a new blank one when size is 0. The result is non-null
	 * unless a null was stored at position 0.
	 */
	public DcFunAssessmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcFunAssessmentCargo());
		}
		return (DcFunAssessmentCargo) this.get(0);
	}

	public void setCargo(DcFunAssessmentCargo newCargo)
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
		this.setCargo((DcFunAssessmentCargo) cargo);
	}

	/**
	 * Clears, then adds each element in array order, so index i of the array becomes position i.
	 * Three old entries loaded with a 1-element array leave 1.
	 */
	public void setResults(DcFunAssessmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcFunAssessmentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcFunAssessmentCargo[])
		{
			DcFunAssessmentCargo[] cbArray = (DcFunAssessmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcFunAssessmentCargo[] getResults()
	{
		DcFunAssessmentCargo[] cbArray = new DcFunAssessmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcFunAssessmentCargo getResults(int idx)
	{
		return (DcFunAssessmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Wraps a lone cargo as { cargo } so cargo input always comes back as an array. Null and other
	 * types give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcFunAssessmentCargo[])
		{
			return (DcFunAssessmentCargo[]) obj;
		}
		else if (obj instanceof DcFunAssessmentCargo)
		{
			DcFunAssessmentCargo[] cargos = { (DcFunAssessmentCargo) obj };
			return cargos;
		}
		return null;
	}
}
