/*
 * Wraps single Redis get and set calls. Each call borrows a sharded client from RedisDataSource
 * and hands it back in finally, flagged as broken when the call threw.
 */
package com.galsarix.stams.jedis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import redis.clients.jedis.ShardedJedis;

/**
 * Redis操作模板，每次操作从连接池取连接，用后归还
 */
@Repository
public class RedisClientTemplate {

	@Autowired
	private RedisDataSource redisDataSource;

	public String get(String key) {
		ShardedJedis shardedJedis = redisDataSource.getRedisClient();
		boolean broken = false;
		try {
			return shardedJedis.get(key);
		} catch (RuntimeException e) {
			// A runtime failure marks the client broken before the exception is rethrown. finally
			// then passes broken = true to returnResource, so the failed client is not returned as
			// healthy.
			broken = true;
			throw e;
		} finally {
			redisDataSource.returnResource(shardedJedis, broken);
		}
	}

	public String set(String key, String value) {
		ShardedJedis shardedJedis = redisDataSource.getRedisClient();
		boolean broken = false;
		try {
			return shardedJedis.set(key, value);
		} catch (RuntimeException e) {
			broken = true;
			throw e;
		} finally {
			redisDataSource.returnResource(shardedJedis, broken);
		}
	}
}
