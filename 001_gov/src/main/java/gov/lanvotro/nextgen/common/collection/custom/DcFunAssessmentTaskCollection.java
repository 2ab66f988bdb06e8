/*
 * Manages DcFunAssessmentTaskCargo objects through the inherited collection, mapping a single
 * cargo onto position 0 and whole result sets onto typed arrays. getCargo creates position 0 on
 * demand. setResults rebuilds the contents, setGenericResults extends them, and getRemoteCargos
 * only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcFunAssessmentTaskCargo rows of DC_FUN_ASSESSMENT_TASK. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcFunAssessmentTaskCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentTask";
	}

	public DcFunAssessmentTaskCollection()
	{
		super();
	}

	public DcFunAssessmentTaskCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcFunAssessmentTask:";
	}

	public DcFunAssessmentTaskCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcFunAssessmentTaskCargo());
		}
		return (DcFunAssessmentTaskCargo) this.get(0);
	}

	/**
	 * An empty collection would have no position 0 for set to replace, hence the size check and
	 * the append. Other positions are left unchanged.
	 */
	public void setCargo(DcFunAssessmentTaskCargo newCargo)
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
		// Casts to the concrete type before delegating, so a cargo of another class raises
		// ClassCastException here.
		this.setCargo((DcFunAssessmentTaskCargo) cargo);
	}

	public void setResults(DcFunAssessmentTaskCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcFunAssessmentTaskCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcFunAssessmentTaskCargo[])
		{
			DcFunAssessmentTaskCargo[] cbArray = (DcFunAssessmentTaskCargo[]) obj;
			// Appends each item after the existing entries, so 2 stored plus 2 given gives 4.
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcFunAssessmentTaskCargo[] getResults()
	{
		DcFunAssessmentTaskCargo[] cbArray = new DcFunAssessmentTaskCargo[this.size()];
		// Because the array length equals size(), toArray stores the entries in it and the same
		// array is returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcFunAssessmentTaskCargo getResults(int idx)
	{
		return (DcFunAssessmentTaskCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcFunAssessmentTaskCargo[])
		{
			return (DcFunAssessmentTaskCargo[]) obj;
		}
		else if (obj instanceof DcFunAssessmentTaskCargo)
		{
			DcFunAssessmentTaskCargo[] cargos = { (DcFunAssessmentTaskCargo) obj };
			return cargos;
		}
		return null;
	}
}
