/*
 * Stores DcHealthStepsCargo objects in the inherited collection and exposes them as one cargo at
 * position 0, as a typed array and by index. A read through getCargo may add an entry. setResults
 * and setGenericResults load arrays by replacing and by appending respectively.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthStepsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHealthStepsCargo rows of DC_HEALTH_STEPS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHealthStepsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHealthSteps";
	}

	public DcHealthStepsCollection()
	{
		super();
	}

	public DcHealthStepsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHealthSteps:";
	}

	/**
	 * Makes sure position 0 exists by adding a blank DcHealthStepsCargo when size is 0, then
	 * returns position 0 cast to the concrete type.
	 */
	public DcHealthStepsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHealthStepsCargo());
		}
		return (DcHealthStepsCargo) this.get(0);
	}

	/**
	 * Example: at size 0 this adds, making the size 1; at size 4 it calls set(0, ...), leaving the
	 * size at 4.
	 */
	public void setCargo(DcHealthStepsCargo newCargo)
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
		this.setCargo((DcHealthStepsCargo) cargo);
	}

	public void setResults(DcHealthStepsCargo[] cbArray)
	{
		// Because clear runs before the loop, a null array throws NullPointerException with the
		// old entries already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHealthStepsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcHealthStepsCargo[])
		{
			// The cast comes after the instanceof check, so it cannot fail; the elements are then
			// appended.
			DcHealthStepsCargo[] cbArray = (DcHealthStepsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHealthStepsCargo[] getResults()
	{
		DcHealthStepsCargo[] cbArray = new DcHealthStepsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHealthStepsCargo getResults(int idx)
	{
		return (DcHealthStepsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHealthStepsCargo[])
		{
			return (DcHealthStepsCargo[]) obj;
		}
		else if (obj instanceof DcHealthStepsCargo)
		{
			DcHealthStepsCargo[] cargos = { (DcHealthStepsCargo) obj };
			return cargos;
		}
		return null;
	}
}
