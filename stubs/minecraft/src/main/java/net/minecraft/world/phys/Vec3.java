// Stand-in for Minecraft's 3D vector; y keeps its production name, the host reads x and z.
package net.minecraft.world.phys;

public final class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);

    public final double x;
    public final double f_82480_;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.f_82480_ = y;
        this.z = z;
    }

    public Vec3 m_82520_(double dx, double dy, double dz) {
        return new Vec3(x + dx, f_82480_ + dy, z + dz);
    }

    public Vec3 m_82549_(Vec3 other) {
        return m_82520_(other.x, other.f_82480_, other.z);
    }

    public Vec3 m_82546_(Vec3 other) {
        return m_82520_(-other.x, -other.f_82480_, -other.z);
    }

    public Vec3 m_82490_(double factor) {
        return m_82542_(factor, factor, factor);
    }

    public Vec3 m_82542_(double fx, double fy, double fz) {
        return new Vec3(x * fx, f_82480_ * fy, z * fz);
    }

    public Vec3 m_82541_() {
        double length = m_82553_();
        return length < 1.0E-4 ? ZERO : m_82490_(1.0 / length);
    }

    public double m_82553_() {
        return Math.sqrt(x * x + f_82480_ * f_82480_ + z * z);
    }
}
